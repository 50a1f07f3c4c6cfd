package com.zennora.connection.analyzer.speedtest.speedtestmodule

import java.net.InetAddress

/**
 * Round trips to [host]: [count] echo probes (ICMP where the process may send it, else a TCP probe), each timed.
 * avgRtt stays 0.0 when no probe came back.
 */
class PingTest(private val host: String, private val count: Int) : Thread() {
    @Volatile var instantRtt = 0.0
    @Volatile var avgRtt = 0.0
    @Volatile var isFinished = false

    override fun run() {
        try {
            val address = InetAddress.getByName(host)
            var total = 0.0
            var replies = 0
            for (i in 0 until count) {
                if (i > 0) sleep(500)
                val start = System.nanoTime()
                if (address.isReachable(2000)) {
                    instantRtt = (System.nanoTime() - start) / 1e6
                    total += instantRtt
                    replies++
                }
            }
            if (replies > 0) avgRtt = total / replies
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isFinished = true
    }
}
