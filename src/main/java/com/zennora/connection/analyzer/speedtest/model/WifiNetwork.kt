/*
 * Mutable data holder for one Wi-Fi network: name, MAC, encryption, strength, frequency, channel
 * width, center frequencies and timestamp.
 */
package com.zennora.connection.analyzer.speedtest.model

data class WifiNetwork(
    var wifiName: String,
    var wifiMac: String,
    var wifiEnycryption: String,
    var wifiStrength: Int,
    var wififrequency: Int,
    var wifichannelWidth: Int,
    var wificenterFreq0: Int,
    var wificenterFreq1: Int,
    var wifitimestamp: Long
)
