/*
 * Mutable data holder pairing an integer icon value with a text.
 */
package com.zennora.connection.analyzer.speedtest.model

data class OptionsModel(var icon: Int, var text: String)
