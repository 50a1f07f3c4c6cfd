/*
 * Runs the speed test end to end against a server process that the test launches on port 8080. The
 * test is run both from the speed-test tab, hosted in a bare activity, and from the speed-test
 * activity. At the end it checks the status line, the needle's peak, and the ping, download and
 * upload figures. A @Before marks the active network as Wi-Fi so the screen treats itself as
 * online, and an @After stops any server. Two more tests cover giving up when no server answers,
 * and check that the activity and the fragment map rates to the same needle angles.
 */
package com.zennora.connection.analyzer.speedtest

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.zennora.connection.analyzer.speedtest.activities.SpeedTestActivity
import com.zennora.connection.analyzer.speedtest.fragments.SpeedTestFragment
import com.zennora.connection.analyzer.speedtest.speedtestmodule.HttpUploadTest
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.text.DecimalFormat
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * The speed test against the speed-test server stand-in (stubs/servers/speedtest), which the test starts on localhost:8080;
 * its host list puts the client at [CLIENT], nearest to its Warsaw host.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedTestTest {
    /**
     * Stays null when a test starts no server, so stopServer then does nothing.
     */
    private var server: Process? = null

    @Before
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Only the capabilities are set, unlike connectToWifi, which also fills in WifiInfo and
        // NetworkInfo.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @After
    fun stopServer() {
        // Waiting for the process to exit keeps a server from one test from still holding port
        // 8080 when the next test starts its own.
        server?.run { destroy(); waitFor() }
    }

    private fun startServer() {
        // This is the running JVM's own executable, so the server runs as a single-file source
        // program on the same Java.
        val java = ProcessHandle.current().info().command().get()
        val keys = File("target/speedtest-server").absoluteFile
        val log = File(keys, "server.log")
        // Stdout and stderr both go to server.log under the keys directory, and await shows the
        // log if the port never opens.
        server = ProcessBuilder(java, "stubs/servers/speedtest/SpeedTestServer.java", "--keys", keys.path,
            "--client", CLIENT).redirectErrorStream(true).redirectOutput(log).start()
        // Polls a 500 ms TCP connect to 8080 for up to 60 s. await builds the message on every
        // pass, so the log is read again each time.
        await(60_000, { "server did not start: " + log.readText() }) {
            runCatching { Socket().use { it.connect(InetSocketAddress("127.0.0.1", 8080), 500) } }.isSuccess
        }
    }

    /** Runs the main looper until [done], at most [millis]. */
    private fun await(millis: Long, message: () -> String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done()) {
            // The deadline is only checked after done returns false, so a run that finishes on its
            // last pass still passes.
            assertTrue(message(), System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Taps start on [root] and follows the run to its end: the nearest host, figures above zero, the needle, the final upload rate. */
    private fun measure(root: View) {
        val start = root.findViewById<View>(R.id.startButton)
        val status = root.findViewById<TextView>(R.id.speed_test_current_status)
        val dial = root.findViewById<ConstraintLayout>(R.id.constrain_dia)
        // lastPosition is static and kept across runs, so it is reset here, and the needle's
        // maximum then reflects only this run.
        SpeedTestFragment.lastPosition = 0
        var needle = 0
        var upload: HttpUploadTest? = null
        start.performClick()
        assertEquals(View.GONE, start.visibility)
        assertEquals(View.VISIBLE, dial.visibility)
        await(90_000, { "the run did not end: " + status.text }) {
            needle = maxOf(needle, SpeedTestFragment.lastPosition)
            // An HttpUploadTest shows up among the live threads only while it runs, so it is
            // looked for on each pass and kept once found.
            upload = upload ?: Thread.getAllStackTraces().keys.filterIsInstance<HttpUploadTest>().firstOrNull()
            // The run counts as ended when the start button becomes visible again.
            start.visibility == View.VISIBLE
        }
        assertTrue(status.text.toString(), status.text.startsWith("Host Location: Warsaw"))
        assertEquals(View.GONE, dial.visibility)
        assertTrue(needle > 0)
        val ping = root.findViewById<TextView>(R.id.ping_text_view).text.toString()
        // The ping must look like "12.5 ms" and parse to a value above zero.
        assertTrue(ping, Regex("[0-9.]+ ms").matches(ping) && ping.removeSuffix(" ms").toDouble() > 0)
        for (id in listOf(R.id.download_text_view, R.id.upload_text)) {
            val rate = root.findViewById<TextView>(id).text.toString()
            assertTrue(rate, Regex("[0-9.]+ Mbps").matches(rate) && rate.removeSuffix(" Mbps").toDouble() > 0)
        }
        // The "#.##" pattern rounds to two decimals and drops trailing zeros. For example, 12.3456
        // gives "12.35 Mbps" and 10.0 gives "10 Mbps".
        val finalUpload = DecimalFormat("#.##").format(upload!!.finalUploadRate) + " Mbps"
        assertEquals(finalUpload, root.findViewById<TextView>(R.id.upload_text).text.toString())
    }

    @Test
    fun speedTabMeasuresAgainstTheNearestHost() {
        startServer()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment's view at once, so measure can find its controls right
        // away.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SpeedTestFragment()).commitNow()
        measure(host.findViewById(android.R.id.content))
    }

    @Test
    fun speedTestScreenMeasuresAgainstTheNearestHost() {
        startServer()
        val activity = Robolectric.buildActivity(SpeedTestActivity::class.java).setup().get()
        measure(activity.findViewById(android.R.id.content))
    }

    @Test
    fun withoutAHostListTheScreenGivesUpAfterItsWait() {
        // No server is started here, so the host list cannot be loaded. The test allows up to 180
        // s for the screen to give up and show its start button again.
        val activity = Robolectric.buildActivity(SpeedTestActivity::class.java).setup().get()
        val start = activity.findViewById<View>(R.id.startButton)
        start.performClick()
        await(180_000, { "no give-up" }) { start.visibility == View.VISIBLE }
        assertEquals("No Connection...", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.constrain_dia).visibility)
    }

    @Test
    fun needleAngleFollowsTheRateBands() {
        val activity = Robolectric.buildActivity(SpeedTestActivity::class.java).setup().get()
        // The fragment's method is private and is reached by reflection, while the activity's is
        // called directly.
        val fragmentRule = SpeedTestFragment::class.java.getDeclaredMethod("getPositionByRate", Double::class.java)
            .apply { isAccessible = true }
        // The table includes the band edges. For example, 0.5 Mbps gives 15 and 1.0 gives 30, and
        // every rate from 100 up, such as 100.5 or 1000, is capped at 240.
        val angles = mapOf(0.0 to 0, 0.5 to 15, 1.0 to 30, 5.0 to 40, 10.0 to 70, 20.0 to 90, 30.0 to 120,
            40.0 to 165, 50.0 to 180, 75.0 to 210, 100.0 to 240, 100.5 to 240, 1000.0 to 240)
        for ((rate, angle) in angles) {
            assertEquals("activity, $rate Mbps", angle, activity.getPositionByRate(rate))
            assertEquals("fragment, $rate Mbps", angle, fragmentRule.invoke(SpeedTestFragment(), rate))
        }
    }

    private companion object {
        /**
         * Passed to the server as --client, which sets where the server reports the client to be.
         */
        const val CLIENT = "52.1,20.6"
    }
}
