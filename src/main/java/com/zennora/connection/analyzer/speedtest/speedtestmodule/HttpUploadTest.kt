package com.zennora.connection.analyzer.speedtest.speedtestmodule

import java.net.URL

/**
 * Uploads to [fileUrl] over a few parallel HandlerUpload connections (8 s each) and reports the rate in Mbps
 * from the kilobytes they add to uploadedKByte: instantUploadRate while they run, finalUploadRate at the end.
 */
class HttpUploadTest(private val fileUrl: String?) : Thread() {
    companion object {
        @Volatile var uploadedKByte = 0
    }

    @Volatile var instantUploadRate = 0.0
    @Volatile var finalUploadRate = 0.0
    @Volatile var isFinished = false

    override fun run() {
        uploadedKByte = 0
        val start = System.nanoTime()
        try {
            val handlers = List(3) { HandlerUpload(URL(fileUrl)) }
            handlers.forEach { it.start() }
            while (handlers.any { it.isAlive }) {
                instantUploadRate = mbps(System.nanoTime() - start)
                sleep(100)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finalUploadRate = mbps(System.nanoTime() - start)
        isFinished = true
    }

    private fun mbps(nanos: Long) = uploadedKByte * 1024.0 * 8 / 1e6 / (nanos / 1e9)
}
