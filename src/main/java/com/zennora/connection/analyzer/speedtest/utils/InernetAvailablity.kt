/*
 * Probes connectivity by opening a TCP socket to a fixed address on port 53, blocking up to 1500
 * ms.
 */
package com.zennora.connection.analyzer.speedtest.utils

import java.net.InetSocketAddress
import java.net.Socket

object InernetAvailablity {
    fun check(): Boolean {
        return try {
            val sock = Socket()
            val sockAddress = InetSocketAddress("8.8.8.8", 53)
            sock.connect(sockAddress, 1500)
            sock.close()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
