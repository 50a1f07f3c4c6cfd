/*
 * Sealed type with exactly two singleton states, Enabled and Disabled.
 */
package com.zennora.connection.analyzer.speedtest.utils

sealed class GpsStatus {
    object Enabled : GpsStatus()
    object Disabled : GpsStatus()
}
