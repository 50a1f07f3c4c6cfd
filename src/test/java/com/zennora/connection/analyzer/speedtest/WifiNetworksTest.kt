/*
 * Tests the Wi-Fi network list against canned scan results from the shadow Wi-Fi service. Each
 * test sets the location and Wi-Fi switches, opens the screen or builds the view model, and then
 * lets the scan finish through finishScan. finishScan stores the results, waits until the app has
 * registered its scan-results receiver, and then sends the broadcast. The scan and the list update
 * run asynchronously, so waitFor polls against a wall-clock deadline and pumps the main looper
 * between checks. The tests check the rows and detail dialog, the view model's state across
 * rescans, and the dialogs shown instead of a scan when Wi-Fi or location is off.
 */
package com.zennora.connection.analyzer.speedtest

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zennora.connection.analyzer.speedtest.activities.WifiNetworkActivity
import com.zennora.connection.analyzer.speedtest.repositories.NetworksRepository
import com.zennora.connection.analyzer.speedtest.utils.flowstates.WifiScanState
import com.zennora.connection.analyzer.speedtest.viewModel.NetworksViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowToast

/** Wi-Fi networks: the scan results come from the platform's Wi-Fi service; the test sends the scan-results broadcast. */
@RunWith(RobolectricTestRunner::class)
class WifiNetworksTest {
    private val app = RuntimeEnvironment.getApplication()
    private val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * The three levels give a strongest-first order of Home (-45 dBm), Cafe (-63), Office (-72).
     * The capability strings cover WPA2, WPA3 and an open network.
     */
    private val office = scan("Office", "02:00:00:00:00:0a", "[WPA2-PSK-CCMP][ESS]", -72, 2437)
    private val home = scan("Home", "02:00:00:00:00:0b", "[WPA3-SAE-CCMP][ESS]", -45, 5180)
    private val cafe = scan("Cafe", "02:00:00:00:00:0c", "[ESS]", -63, 2412)

    /**
     * Builds a scan result through the shadow factory, then sets the fields that the factory does
     * not take, so the detail dialog has a value to show for each one.
     */
    private fun scan(ssid: String, bssid: String, caps: String, level: Int, freq: Int): ScanResult =
        ShadowScanResult.newInstance(ssid, bssid, caps, level, freq).apply {
            // The offsets from freq make the dialog values easy to predict. For Home, 5180 gives
            // centre frequencies 5210 and 5240, and level -45 gives timestamp 1234567 - 45 =
            // 1234522.
            channelWidth = ScanResult.CHANNEL_WIDTH_80MHZ
            centerFreq0 = freq + 30
            centerFreq1 = freq + 60
            timestamp = 1_234_567L + level
        }

    /**
     * Defaults for every test: GPS on and Wi-Fi on, connected to Home so that Home's row is the
     * current network. The last two tests turn one switch off before opening the screen.
     */
    @Before
    fun onWifiHomeWithLocationOn() {
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        wifiManager.isWifiEnabled = true
        connectToWifi("Home")
    }

    /**
     * Checks the condition on the test thread and fails with the given label after 20 s of real
     * time, not looper time.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            // Runs posted main-thread work, such as a state collector updating the list, before
            // the next check.
            shadowOf(Looper.getMainLooper()).idle()
            // Gives background threads a moment to make progress between polls.
            Thread.sleep(10)
        }
        // Flushes work posted in the same pass that made the condition true, such as row layout.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Tests use this as the sign that the app has started a scan: some registered receiver listens
     * for the scan-results action.
     */
    private fun scanReceiverRegistered() = shadowOf(app).registeredReceivers.toList()
        .any { it.intentFilter.hasAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) }

    /** Waits for the scan the app started, then lets it finish with [results]. */
    private fun finishScan(vararg results: ScanResult) {
        // The results are set before the broadcast so the receiver reads this list when it runs.
        shadowOf(wifiManager).setScanResults(results.toList())
        // A broadcast sent before the receiver is registered would reach no one, and the scan
        // would never finish.
        waitFor("the scan-results receiver") { scanReceiverRegistered() }
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        // Broadcast delivery is posted to the main looper, so idling it is what actually runs the
        // receiver.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * setup() takes the activity through create, start and resume, which is when it checks the
     * switches and starts a scan.
     */
    private fun openScreen() = Robolectric.buildActivity(WifiNetworkActivity::class.java).setup().get()

    /**
     * Reads from whichever dialog opened last, so it is only valid while the detail dialog is the
     * latest one.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    @Test
    fun theScreenListsTheScanStrongestFirstAndATapShowsThatNetworksDetails() {
        val activity = openScreen()
        finishScan(office, home, cafe)
        val list = activity.binding.rvWifi
        // Rows appear only after the scan state reaches the adapter, which happens asynchronously.
        waitFor("three rows") { list.childCount == 3 }

        val rows = (0 until 3).map { list.getChildAt(it) }
        fun text(row: Int, id: Int) = rows[row].findViewById<TextView>(id).text.toString()
        // Rows come out strongest first, not in the order the scan returned them.
        assertEquals(listOf("Home", "Cafe", "Office"), (0 until 3).map { text(it, R.id.tv_network_name) })
        assertEquals("02:00:00:00:00:0b", text(0, R.id.tv_mac_address))
        assertEquals("[WPA3-SAE-CCMP][ESS]", text(0, R.id.tv_encryption))
        assertEquals("[WPA2-PSK-CCMP][ESS]", text(2, R.id.tv_encryption))
        val icons = rows.map { shadowOf(it.findViewById<ImageView>(R.id.wifi_icon_networks).drawable).createdFromResId }
        // One icon per signal band: -45 dBm gives green, -63 gives yellow and -72 gives red.
        assertEquals(listOf(R.drawable.ic_green_wifi_fill, R.drawable.ic_yellow_wifi_fill, R.drawable.ic_red_wifi_fill), icons)

        // The network the phone is on: its details, and no connect button to press.
        rows[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("Home", dialogText(R.id.ssid_info))
        assertEquals("02:00:00:00:00:0b", dialogText(R.id.bssid_info))
        assertEquals("[WPA3-SAE-CCMP][ESS]", dialogText(R.id.capabilities_info))
        assertEquals("-45 dBm", dialogText(R.id.level_info))
        assertEquals("5180", dialogText(R.id.frequency_info))
        // The channel width is shown as the raw integer of the platform constant.
        assertEquals(ScanResult.CHANNEL_WIDTH_80MHZ.toString(), dialogText(R.id.channel_width_info))
        assertEquals("5210", dialogText(R.id.channel_freq_zero_info))
        assertEquals("5240", dialogText(R.id.channel_freq_one_info))
        assertEquals("1234522", dialogText(R.id.timestamp_info))
        // The connect button of the connected network is disabled.
        assertFalse(ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.connect_button).isEnabled)
        // Dismissing the dialog makes the next tap's dialog the latest, which dialogText relies
        // on.
        ShadowDialog.getLatestDialog().dismiss()

        // Another network: connect leads to the system's Wi-Fi settings.
        rows[2].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Office", dialogText(R.id.ssid_info))
        val connect = dialog.findViewById<ImageView>(R.id.connect_button)
        assertTrue(connect.isEnabled)
        connect.performClick()
        // Connect closes the dialog before it opens the settings.
        assertFalse(dialog.isShowing)
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun anEmptyScanShowsNoRowsAndSaysNoWifiWasFound() {
        val activity = openScreen()
        // With no arguments, the scan returns an empty list.
        finishScan()
        waitFor("the no-Wi-Fi toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.no_wifi_found), ShadowToast.getTextOfLatestToast())
        assertEquals(0, activity.binding.rvWifi.childCount)
    }

    @Test
    fun eachRescanGivesItsOwnListAndOneThatFindsNothingGivesEmpty() {
        // Built directly, without a screen, so the test can read the state flow that the screen
        // would collect.
        val viewModel = NetworksViewModel(NetworksRepository(app))
        viewModel.getNetworkList()
        finishScan(office, home)
        // Each getNetworkList call needs its own finishScan, because each one waits for a new
        // broadcast.
        waitFor("the first scan") { viewModel.apiStateFlow.value is WifiScanState.Success }
        val first = viewModel.apiStateFlow.value as WifiScanState.Success
        assertEquals(2, first.response.size)

        // A later scan with results leaves the list that the first one gave as it was.
        viewModel.getNetworkList()
        finishScan(cafe)
        // The identity check tells the new Success apart from the first one, which is still in the
        // flow until the rescan lands.
        waitFor("the rescan") { viewModel.apiStateFlow.value.let { it is WifiScanState.Success && it !== first } }
        // The first result keeps its two entries in scan order after the rescan; the
        // strongest-first sort seen on the screen does not show up here.
        assertEquals(listOf("Office", "Home"), first.response.map { it.wifiName })

        viewModel.getNetworkList()
        finishScan()
        // Waits only for Loading to end, because an empty scan gives Empty rather than a Success.
        waitFor("the second scan") { viewModel.apiStateFlow.value != WifiScanState.Loading }
        // Empty is compared by identity because it is a single object.
        assertSame(WifiScanState.Empty, viewModel.apiStateFlow.value)
    }

    @Test
    fun withWifiOffTheScreenOffersToTurnItOnAndScansNothing() {
        wifiManager.isWifiEnabled = false
        val activity = openScreen()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Do you want to turn it on?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // No receiver means no scan was started.
        assertFalse(scanReceiverRegistered())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun withLocationOffTheScreenAsksForLocationInsteadOfScanning() {
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val activity = openScreen()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains("Location seems to be disabled"))
        assertFalse(scanReceiverRegistered())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // A null toast shows that the no-Wi-Fi toast was not raised either.
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
