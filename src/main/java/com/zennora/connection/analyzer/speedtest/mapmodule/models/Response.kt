/*
 * One shared Wi-Fi entry returned by the server, with its location.
 */
package com.zennora.connection.analyzer.speedtest.mapmodule.models

data class Response(
    val location: Location,
    val password: String,
    val user_id: String,
    val addedBy: String,
    val address: String
)
