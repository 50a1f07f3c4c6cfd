/*
 * Measures download speed on its own thread: run() fetches the four files in turn for 8 s and
 * publishes Mbps through volatile fields that another thread polls after start(). isFinished is
 * set last, so once it reads true, finalDownloadRate holds its value.
 */
package com.zennora.connection.analyzer.speedtest.speedtestmodule

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the test files under [fileUrl] (a folder URL ending in "/") one after another for 8 s and reports
 * the rate in Mbps: instantDownloadRate while it runs, finalDownloadRate at the end (0.0 if nothing came).
 */
class HttpDownloadTest(private val fileUrl: String?) : Thread() {
    @Volatile var instantDownloadRate = 0.0
    @Volatile var finalDownloadRate = 0.0
    @Volatile var isFinished = false

    private val files = listOf("random500x500.jpg", "random1000x1000.jpg", "random1500x1500.jpg", "random2000x2000.jpg")

    override fun run() {
        val buffer = ByteArray(16384)
        var downloaded = 0L
        val start = System.nanoTime()
        var input: InputStream? = null
        try {
            var index = 0
            while (System.nanoTime() - start < 8_000_000_000L) {
                // index cycles through files, so the fifth request fetches the first file again.
                val connection = URL(fileUrl + files[index++ % files.size]).openConnection() as HttpURLConnection
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                input = connection.inputStream
                var n = input.read(buffer)
                // This time check stops a file mid-read once 8 s are up.
                while (n >= 0 && System.nanoTime() - start < 8_000_000_000L) {
                    downloaded += n
                    instantDownloadRate = mbps(downloaded, System.nanoTime() - start)
                    n = input.read(buffer)
                }
                input.close()
            }
        } catch (e: Exception) {
            // A failure ends the test, and bytes already read still count.
            e.printStackTrace()
            input?.close()
        }
        finalDownloadRate = mbps(downloaded, System.nanoTime() - start)
        isFinished = true
    }

    /**
     * Divides megabits by seconds, so 10,000,000 bytes in 8e9 ns gives 80 / 8 = 10.0 Mbps.
     */
    private fun mbps(bytes: Long, nanos: Long) = bytes * 8 / 1e6 / (nanos / 1e9)
}
