/*
 * Sealed type with exactly two singleton states, Available and Unavailable.
 */
package com.zennora.connection.analyzer.speedtest.utils

sealed class NetworkStatus {
    object Available : NetworkStatus()
    object Unavailable : NetworkStatus()
}
