package com.zennora.connection.analyzer.speedtest.mapmodule.models

/**
 * A hotspot's position as the map server sends it.
 */
data class Location(
    val lat: Double,
    val lon: Double
)
