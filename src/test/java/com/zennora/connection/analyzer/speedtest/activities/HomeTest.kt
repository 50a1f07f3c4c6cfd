/*
 * Tests the home screen over a Wi-Fi service that is on and a GPS provider that is off, which is
 * why the location banner shows. Each test opens HomeMainActivity through open, which also drains
 * the queue of started activities, so started() later sees only what the test's taps launched.
 * Taps on the grid and the privacy button go through debounced to get past the app's wall-clock
 * tap guard. idle advances the looper's fake clock so delayed work posted by a tap runs before the
 * assertions. tab returns the fragment the navigation host is currently showing.
 */
package com.zennora.connection.analyzer.speedtest.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valletra.wifianalyzer.MainActivity
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.connectToWifi
import com.zennora.connection.analyzer.speedtest.fragments.DevicesFragment
import com.zennora.connection.analyzer.speedtest.fragments.SpeedTestFragment
import com.zennora.connection.analyzer.speedtest.fragments.WifiFragment
import com.zennora.connection.analyzer.speedtest.mapmodule.WifiMapFragment
import com.zennora.connection.analyzer.speedtest.utils.SharedPrefUtilsRate
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Home's Wi-Fi tab, its bottom tabs, tool grid and toolbar, over the platform's Wi-Fi and location services. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val location = Manifest.permission.ACCESS_FINE_LOCATION
    private val coarse = Manifest.permission.ACCESS_COARSE_LOCATION
    /**
     * Set by open(); calling text, tab or started before open() throws.
     */
    private lateinit var home: HomeMainActivity

    @Before
    fun wifiOnLocationOff() {
        wifiManager.isWifiEnabled = true
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
    }

    /** The active network is Wi-Fi "TestNet" (as the platform gives the SSID: quoted). */
    private fun connect() {
        // Besides the SSID, this sets the BSSID, IP address and link speed that the Wi-Fi tab
        // shows; 144 appears as "144 Mbps".
        connectToWifi("TestNet", "02:00:00:00:00:01", "10.77.0.1", 144)
    }

    private fun open() {
        home = Robolectric.buildActivity(HomeMainActivity::class.java).setup().get()
        idle()
        // Activities launched during startup are dropped so that started() returns only the
        // intents caused by the test.
        shadowOf(home).clearNextStartedActivities()
    }

    /**
     * Moves the looper clock 600 ms ahead, running anything posted with a delay up to then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun text(id: Int) = home.findViewById<TextView>(id).text.toString()

    /**
     * The !! calls make the test fail at once if the container holds no navigation host or the
     * host has no current tab.
     */
    private fun tab(): Fragment =
        home.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment!!

    private fun started() = shadowOf(home).nextStartedActivity

    /** The grid and the privacy button drop a tap within 500 ms (wall clock) of any other such tap. */
    private fun debounced(view: View) {
        Thread.sleep(500)
        view.performClick()
        idle()
    }

    private fun tapTile(position: Int) {
        val grid = home.findViewById<RecyclerView>(R.id.rc_options)
        // A view holder exists only for rows that are laid out, and the !! fails the test if the
        // tile is not on screen.
        debounced(grid.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun homeOpensOnTheWifiTabWithTheConnectedNetworkAndTheLocationBanner() {
        connect()
        open()
        assertTrue(tab() is WifiFragment)
        assertEquals("Connected to", text(R.id.current_wifi_title_home))
        // The name is shown with the quotes the platform puts around the SSID.
        assertEquals("\"TestNet\"", text(R.id.current_wifi_name_home))
        assertEquals("02:00:00:00:00:01", text(R.id.current_mac_home))
        assertEquals("10.77.0.1", text(R.id.current_wifi_ip_home))
        assertEquals("144 Mbps", text(R.id.current_wifi_speed_home))
        // The banner is visible because the setup turned GPS off.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.location_status).visibility)
        assertTrue(text(R.id.location_status).startsWith("Enable Location"))
    }

    @Test
    fun withWifiOffTheTabOffersToTurnItOn() {
        wifiManager.isWifiEnabled = false
        open()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Do you want to turn it on?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Settings.Panel.ACTION_WIFI, started().action)
    }

    @Test
    fun eachBottomTabShowsItsFragmentAndTheSpeedShortcutSelectsTheSpeedTab() {
        open()
        // The loop ends on the Wi-Fi tab, which is where the speed shortcut is tapped afterwards.
        val tabs = listOf(R.id.devicesFragment to DevicesFragment::class.java, R.id.wifiMapFragment to WifiMapFragment::class.java,
            R.id.speedTestFragment to SpeedTestFragment::class.java, R.id.wifiFragment to WifiFragment::class.java)
        for ((item, fragment) in tabs) {
            home.findViewById<View>(item).performClick()
            idle()
            assertEquals(fragment, tab().javaClass)
        }
        home.findViewById<View>(R.id.wifi_speed_title).performClick()
        idle()
        assertEquals(R.id.speedTestFragment, home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        assertTrue(tab() is SpeedTestFragment)
    }

    @Test
    fun withThePermissionsGrantedEachTileOpensItsScreen() {
        // With all three permissions granted, no tile stops to ask, so every tap starts its screen
        // directly.
        shadowOf(app).grantPermissions(location, coarse, Manifest.permission.CAMERA)
        open()
        // The list follows the grid order, so each index is the adapter position of the tile that
        // opens that screen.
        val screens = listOf(WifiNetworkActivity::class.java, ShowPasswordDummyActivity::class.java,
            PasswordGeneratorActivity::class.java, ActivityWifiMap::class.java, SpeedTestActivity::class.java,
            ConnectedDevicesActivity::class.java, WifiQrShareActivity::class.java, ScanWifiActivity::class.java,
            MainActivity::class.java)
        screens.forEachIndexed { position, screen ->
            tapTile(position)
            assertEquals(screen.name, started().component!!.className)
        }
    }

    @Test
    fun aTileAsksForItsPermissionOpensItsScreenOnceGrantedAndOffersTheSettingsWhenDenied() {
        open()
        // Tile 3 opens the map, and it asks for coarse location before fine location.
        tapTile(3)
        val ask = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(coarse, location), ask.requestedPermissions.toList())
        shadowOf(app).grantPermissions(location, coarse)
        // Robolectric shows no system prompt, so the result is delivered by hand; 0 is
        // PackageManager.PERMISSION_GRANTED.
        home.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(0, 0))
        idle()
        assertEquals(ActivityWifiMap::class.java.name, started().component!!.className)

        // Tile 7 opens the code scanner, which asks only for the camera.
        tapTile(7)
        val camera = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), camera.requestedPermissions.toList())
        // A denial shows a prompt that leads to the app's system settings page instead of the
        // screen.
        home.onRequestPermissionsResult(camera.requestCode, camera.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Permission Settings", shadowOf(prompt).title)
        prompt.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val settings = started()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent's data is this app's package: URI.
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    @Test
    fun theToolbarOpensThePrivacyPageSharesTheAppAndTheLikeButtonAsksForARating() {
        open()
        debounced(home.findViewById(R.id.privacy_home))
        val privacy = started()
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(home.getString(R.string.privacy_policy), privacy.dataString)
        home.findViewById<View>(R.id.share_home).performClick()
        @Suppress("DEPRECATION")
        val share = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(home.getString(R.string.share_message), share.getStringExtra(Intent.EXTRA_TEXT))

        home.findViewById<View>(R.id.like_home).performClick()
        val rate = ShadowDialog.getLatestDialog()
        // Two stars with feedback text is enough to store the app as rated and send a feedback
        // mail.
        rate.findViewById<RatingBar>(R.id.ratingbar).rating = 2f
        rate.findViewById<EditText>(R.id.editText).setText("Slow map")
        rate.findViewById<View>(R.id.reteusBtn).performClick()
        assertTrue(SharedPrefUtilsRate.isAppAlReadyRated())
        @Suppress("DEPRECATION")
        val mail = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Feedback:Slow map"))
    }
}
