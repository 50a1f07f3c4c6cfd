/*
 * Simple holder for a network name, its password and owner name.
 */
package com.zennora.connection.analyzer.speedtest.mapmodule.models

data class WifiDetails(
    val wifiName : String,
    val password : String,
    val ownerName : String
)
