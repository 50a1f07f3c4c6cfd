/*
 * Uploads data repeatedly over HTTPS on its own thread for about eight seconds and adds each
 * upload to a kilobyte counter on HttpUploadTest. Each loop opens a fresh POST connection, writes
 * one buffer, waits for the response, counts it, then checks the elapsed time; any exception ends
 * the thread.
 */
package com.zennora.connection.analyzer.speedtest.speedtestmodule

import java.io.DataOutputStream
import java.net.URL
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

class HandlerUpload(private var url: URL) : Thread() {
    override fun run() {
        // 153600 bytes, so each upload counts as 153600 / 1024 = 150 KB.
        val buffer = ByteArray(153600)

        // Timer starts once per thread, so the eight-second limit covers all of its uploads
        // together.
        val startTime = System.currentTimeMillis()
        var endTime: Long

        try {
            while (true) {
                val connection = url.openConnection() as HttpsURLConnection

                connection.doOutput = true
                connection.requestMethod = "POST"
                connection.setRequestProperty("Connection", "Keep-Alive")

                connection.sslSocketFactory = SSLSocketFactory.getDefault() as SSLSocketFactory // uses the default trust store
                connection.hostnameVerifier =
                    HostnameVerifier { hostname, session ->
                        (return@HostnameVerifier HttpsURLConnection.getDefaultHostnameVerifier()
                            .verify(hostname + ".prod.hosts.ooklaserver.net", session))
                    }

                connection.connect()

                val output = DataOutputStream(connection.outputStream)
                output.write(buffer, 0, buffer.size)
                output.flush()

                // Reading the response code waits for the server's answer, so an upload is counted
                // only after its request completes.
                connection.responseCode
                HttpUploadTest.uploadedKByte += (buffer.size / 1024.0).toInt() // Adds the uploaded byte on
                // uploadedKByte.
                endTime = System.currentTimeMillis()

                // Checked after each upload: if one finishes at 8200 ms, 8.2 >= 8.0 ends the
                // thread, so a run can exceed eight seconds by up to one request.
                if ((endTime - startTime) / 1000.0 >= 8.00) {
                    output.close()
                    connection.disconnect()
                    return
                }

                output.close()
                connection.disconnect()
            }
        } catch (e: Exception) {
            // A failed request stops the loop; kilobytes already added stay counted.
            e.printStackTrace()
        }
    }
}
