package com.zennora.connection.analyzer.speedtest.activities

/**
 * Equality compares both fields, so toggling selection changes equality.
 */
data class ColorList(var colorCode: Int?=0, var isSelectedColor: Boolean?=false)
