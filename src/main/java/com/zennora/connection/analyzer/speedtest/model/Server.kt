package com.zennora.connection.analyzer.speedtest.model

/**
 * A server as utils.SharedPreference stores and reads it, field by field.
 */
class Server(
    val hostName: String,
    val ipAddress: String,
    val ping: String,
    val speed: Long,
    val countryLong: String,
    val countryShort: String,
    val ovpnConfigData: String,
    val port: Int,
    val protocol: String
)
