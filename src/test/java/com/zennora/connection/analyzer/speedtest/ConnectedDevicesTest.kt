/*
 * Drives the connected-devices screen through a subnet scan whose answering hosts come from
 * APP_TEST_HOSTS. The screen is tested both as its own activity and as the devices tab of the home
 * screen. Each test first shapes the platform's Wi-Fi state through wifi, which delegates to
 * connectToWifi. It then builds the screen and checks the header, the scanned list and count, and
 * a refresh that empties the list and scans again. The scan runs on real background threads, so
 * the helpers alternate idling Robolectric's main looper with real sleeps until the progress view
 * hides.
 */
package com.zennora.connection.analyzer.speedtest

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.zennora.connection.analyzer.speedtest.activities.ConnectedDevicesActivity
import com.zennora.connection.analyzer.speedtest.activities.HomeMainActivity
import com.zennora.connection.analyzer.speedtest.fragments.DevicesFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Connected devices: the subnet scan runs inside the test namespace (tools/netns), whose answering hosts are APP_TEST_HOSTS. */
@RunWith(RobolectricTestRunner::class)
class ConnectedDevicesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    /**
     * The variable must be set, or the !! throws when the class is constructed and every test
     * fails. Order matters: the list is compared row by row, so the screen must list the hosts in
     * this space-separated order.
     */
    private val testHosts = System.getenv("APP_TEST_HOSTS")!!.split(" ")


    /** Wi-Fi on; with [connected], the active network is Wi-Fi "TestNet" with this namespace's address. */
    private fun wifi(on: Boolean, connected: Boolean) {
        // When connected is false, only the enabled flag changes, so a connection set earlier in
        // the same test stays in effect.
        wifiManager.isWifiEnabled = on
        if (!connected) return
        // These three values are the ones assertHeaderShowsTheNetwork expects to see in the
        // header.
        connectToWifi("TestNet", "02:00:00:00:00:01", "10.77.0.1")
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun assertHeaderShowsTheNetwork(root: View, title: String) {
        assertEquals(title, text(root, R.id.current_wifi_title_devices))
        // The expected name keeps the quotes that WifiInfo puts around a UTF-8 SSID.
        assertEquals("\"TestNet\"", text(root, R.id.current_wifi_name_devices))
        assertEquals("02:00:00:00:00:01", text(root, R.id.current_mac_devices))
        assertEquals("10.77.0.1", text(root, R.id.current_wifi_ip_devices))
    }

    /** Waits out the running scan, then the list, the count and the refresh button are as the scan found them. */
    private fun assertScanListsTheTestHosts(root: View) {
        val progress = root.findViewById<View>(R.id.wait_progress)
        // Precondition: the scan is already running when this is called. After a refresh this
        // holds because the click starts the scan before any looper idle.
        assertEquals(View.VISIBLE, progress.visibility)
        val deadline = System.currentTimeMillis() + 30_000
        // idleFor moves the fake clock and runs due main-thread tasks, while the sleep gives the
        // real scan threads wall time. The loop stops as soon as the progress view hides, or after
        // 30 s, when the next assertion fails.
        while (progress.visibility == View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // One more idle lets list and count updates, posted after the progress view hid, reach the
        // views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.GONE, progress.visibility)
        val list = root.findViewById<RecyclerView>(R.id.rv_devices)
        // Only attached child rows are read, so every host must fit on screen. This is why the tab
        // test uses a tall screen qualifier.
        assertEquals(testHosts, (0 until list.childCount).map { text(list.getChildAt(it), R.id.tv_network_ip) })
        assertEquals(testHosts.size.toString(), text(root, R.id.number_of_devices_connected))
        assertEquals("Devices Connected", text(root, R.id.number_devcies_disp))
        assertTrue(root.findViewById<View>(R.id.refresh_devices).isEnabled)
    }

    /** A refresh empties the list and the count, disables itself, and scans again. */
    private fun assertRefreshRescans(root: View) {
        val refresh = root.findViewById<View>(R.id.refresh_devices)
        refresh.performClick()
        // These checks run right after the click, before any idle, so the reset must happen
        // synchronously in the click handler.
        assertFalse(refresh.isEnabled)
        assertEquals("", text(root, R.id.number_of_devices_connected))
        assertEquals(0, root.findViewById<RecyclerView>(R.id.rv_devices).adapter!!.itemCount)
        assertScanListsTheTestHosts(root)
    }

    @Test
    fun theScreenShowsTheNetworkListsTheHostsThatAnswerAndRescansOnRefresh() {
        wifi(on = true, connected = true)
        val root = Robolectric.buildActivity(ConnectedDevicesActivity::class.java).setup().get().binding.root
        assertHeaderShowsTheNetwork(root, "Connected to")
        assertScanListsTheTestHosts(root)
        assertRefreshRescans(root)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen, where the tab's list has room for the test hosts
    fun theDevicesTabOfHomeShowsTheNetworkListsTheHostsThatAnswerAndRescansOnRefresh() {
        wifi(on = true, connected = true)
        val home = Robolectric.buildActivity(HomeMainActivity::class.java).setup().get()
        // Tapping the bottom-navigation item and idling 600 ms lets the navigation commit. The tab
        // is then the primary navigation fragment of the host inside R.id.container.
        home.findViewById<View>(R.id.devicesFragment).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val tab = home.supportFragmentManager.findFragmentById(R.id.container)!!
            .childFragmentManager.primaryNavigationFragment as DevicesFragment
        // The tab's title ends in a colon, unlike the activity's title.
        assertHeaderShowsTheNetwork(tab.requireView(), "Connected to:")
        assertScanListsTheTestHosts(tab.requireView())
        assertRefreshRescans(tab.requireView())
    }

    @Test
    fun withoutWifiNoScanRunsTheHeaderFollowsTheNetworkAndWithWifiOffTheScreenOffersToTurnItOn() {
        wifi(on = true, connected = false)
        var b = Robolectric.buildActivity(ConnectedDevicesActivity::class.java).setup().get().binding
        // With Wi-Fi enabled but no connection, the screen shows a toast, starts no scan and
        // leaves the list and the name empty.
        assertEquals("Not Connected to any WiFi", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, b.waitProgress.visibility)
        assertEquals(0, b.rvDevices.adapter!!.itemCount)
        assertEquals("", b.currentWifiNameDevices.text.toString())
        // the platform reports the new default network: the header is read again
        wifi(on = true, connected = true)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The shadow only records registered callbacks, so onAvailable is called by hand, as the
        // platform would call it for a new default network.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        shadowOf(Looper.getMainLooper()).idle()
        assertHeaderShowsTheNetwork(b.root, "Connected to")

        wifi(on = false, connected = false)
        val activity = Robolectric.buildActivity(ConnectedDevicesActivity::class.java).setup().get()
        b = activity.binding
        assertEquals(View.GONE, b.waitProgress.visibility)
        // With Wi-Fi off, no scan starts and a dialog is shown. Its positive button opens the
        // Wi-Fi settings panel, which is checked through the next started intent.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(activity).nextStartedActivity.action)
    }
}
