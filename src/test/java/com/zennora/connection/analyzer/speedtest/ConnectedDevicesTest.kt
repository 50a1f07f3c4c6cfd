package com.zennora.connection.analyzer.speedtest

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.zennora.connection.analyzer.speedtest.activities.ConnectedDevicesActivity
import com.zennora.connection.analyzer.speedtest.databinding.ActivityDevicesBinding
import java.net.InetAddress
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo

/** J8: the subnet scan runs inside the test namespace (tools/netns), whose answering hosts are APP_TEST_HOSTS. */
@RunWith(RobolectricTestRunner::class)
class ConnectedDevicesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val testHosts = System.getenv("APP_TEST_HOSTS")!!.split(" ")


    /** Wi-Fi on; with [connected], the active network is Wi-Fi "TestNet" with this namespace's address. */
    private fun wifi(on: Boolean, connected: Boolean) {
        wifiManager.isWifiEnabled = on
        if (!connected) return
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("TestNet")
        shadowOf(info).setBSSID("02:00:00:00:00:01")
        shadowOf(info).setInetAddress(InetAddress.getByName("10.77.0.1"))
        shadowOf(wifiManager).setConnectionInfo(info)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun awaitScan(count: TextView, progress: View) {
        val deadline = System.currentTimeMillis() + 30_000
        while (progress.visibility == View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.GONE, progress.visibility)
    }

    private fun shownAddresses(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_network_ip).text.toString() }

    private fun assertListsTestHosts(b: ActivityDevicesBinding) {
        assertEquals(testHosts, shownAddresses(b.rvDevices))
        assertEquals(testHosts.size.toString(), b.numberOfDevicesConnected.text.toString())
        assertEquals("Devices Connected", b.numberDevciesDisp.text.toString())
        assertTrue(b.refreshDevices.isEnabled)
    }

    @Test
    fun theScreenShowsTheNetworkListsTheHostsThatAnswerAndRescansOnRefresh() {
        wifi(on = true, connected = true)
        val b = Robolectric.buildActivity(ConnectedDevicesActivity::class.java).setup().get().binding
        assertEquals("Connected to", b.currentWifiTitleDevices.text.toString())
        assertEquals("\"TestNet\"", b.currentWifiNameDevices.text.toString())
        assertEquals("02:00:00:00:00:01", b.currentMacDevices.text.toString())
        assertEquals("10.77.0.1", b.currentWifiIpDevices.text.toString())
        assertEquals(View.VISIBLE, b.waitProgress.visibility)
        awaitScan(b.numberOfDevicesConnected, b.waitProgress)
        assertListsTestHosts(b)

        b.refreshDevices.performClick()
        assertFalse(b.refreshDevices.isEnabled)
        assertEquals("", b.numberOfDevicesConnected.text.toString())
        assertEquals(View.VISIBLE, b.waitProgress.visibility)
        awaitScan(b.numberOfDevicesConnected, b.waitProgress)
        assertListsTestHosts(b)
    }

    @Test
    fun withoutWifiNoScanRunsTheHeaderFollowsTheNetworkAndWithWifiOffTheScreenOffersToTurnItOn() {
        wifi(on = true, connected = false)
        var b = Robolectric.buildActivity(ConnectedDevicesActivity::class.java).setup().get().binding
        assertEquals("Not Connected to any WiFi", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, b.waitProgress.visibility)
        assertEquals(0, b.rvDevices.adapter!!.itemCount)
        assertEquals("", b.currentWifiNameDevices.text.toString())
        // the platform reports the new default network: the header is read again
        wifi(on = true, connected = true)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("\"TestNet\"", b.currentWifiNameDevices.text.toString())
        assertEquals("Connected to", b.currentWifiTitleDevices.text.toString())

        wifi(on = false, connected = false)
        val activity = Robolectric.buildActivity(ConnectedDevicesActivity::class.java).setup().get()
        b = activity.binding
        assertEquals(View.GONE, b.waitProgress.visibility)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(activity).nextStartedActivity.action)
    }
}
