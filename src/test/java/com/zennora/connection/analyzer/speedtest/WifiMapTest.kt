/*
 * Exercises the Wi-Fi map screen, the home screen's map tab and the nearby-passwords screen
 * against a map server on port 8089. A fresh server is started before each test from a temporary
 * hotspot file and stopped after it. Setup also enables Wi-Fi and connects to "TestNet". Tests
 * that need a position call grantLocation, which grants both location permissions and feeds a GPS
 * fix at here. Two of the three hotspots lie near here and one far away, so a working nearby query
 * lists exactly two. Network replies and map callbacks arrive off the main thread, so waitFor
 * alternates looper idling with real sleeps.
 */
package com.zennora.connection.analyzer.speedtest

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.zennora.connection.analyzer.speedtest.activities.ActivityWifiMap
import com.zennora.connection.analyzer.speedtest.activities.HomeMainActivity
import com.zennora.connection.analyzer.speedtest.activities.ShowPasswordActivity
import com.zennora.connection.analyzer.speedtest.mapmodule.WifiMapFragment
import com.zennora.connection.analyzer.speedtest.mapmodule.retrofit.RetrofitInstanceModule
import java.io.File
import java.net.Socket
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Wi-Fi map and nearby passwords against the map server of stubs/servers/map, started for each test with these hotspots. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WifiMapTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is both the simulated GPS fix and the camera target. CafeNet and Library lie within
     * about 0.002 degrees of it.
     */
    private val here = LatLng(48.8566, 2.3522)
    private lateinit var server: Process

    @Before
    fun startServerAndNetwork() {
        // The file is deleted when the JVM exits. Its rows are tab-separated, starting with
        // latitude, longitude, name and password.
        val hotspots = File.createTempFile("hotspots", ".tsv").apply { deleteOnExit() }
        hotspots.writeText(
            "48.857\t2.353\tCafeNet\tlatte2024\tAnn\tRue A\n" +
                "48.8555\t2.351\tLibrary\tbooks1234\tBob\tRue B\n" +
                "40.7128\t-74.006\tFarAway\tnyc12345\tCy\tBroadway\n"
        )
        // java.home's launcher runs the server source. Its output is discarded, but its errors
        // appear in the test's own output.
        server = ProcessBuilder(
            File(System.getProperty("java.home"), "bin/java").path, "stubs/servers/map/MapServer.java", "8089",
            hotspots.path
        ).redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.INHERIT).start()
        // Up to 30 s for the port to accept a connection, so the screens never query a server that
        // is not listening yet.
        waitFor(30_000) { runCatching { Socket("127.0.0.1", 8089).close() }.isSuccess }

        val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.isWifiEnabled = true
        // Only the SSID is given, so the BSSID, address and link speed keep their defaults.
        connectToWifi("TestNet")
    }

    @After
    fun stopServer() {
        // Waiting for the process to exit frees port 8089 before the next test's server starts.
        server.destroy()
        server.waitFor()
    }

    private fun grantLocation() {
        // The permissions are granted on the application's shadow, which activity permission
        // checks also consult.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // simulateLocation passes the fix to the location manager, and its time is the current
        // wall-clock time.
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = here.latitude
            longitude = here.longitude
            time = System.currentTimeMillis()
        })
    }

    /**
     * Defaults to 15 s and fails with a fixed "timed out" message.
     */
    private fun waitFor(millis: Long = 15_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Reads only attached rows, so it relies on every expected row being laid out.
     */
    private fun rowNames(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_wifi_name).text.toString() }

    /**
     * This overload takes a FragmentManager, so it is chosen over the standard library's mapOf.
     * getMapAsync calls back through the main looper, and waitFor idles it until the map is set.
     */
    private fun mapOf(fm: FragmentManager): Pair<SupportMapFragment, GoogleMap> {
        val fragment = fm.findFragmentById(R.id.map_fragment) as SupportMapFragment
        var map: GoogleMap? = null
        fragment.getMapAsync { map = it }
        waitFor { map != null }
        return fragment to map!!
    }

    /** Zooms to street level at [here] (a user's pinch) and returns the marker views the map then shows. */
    private fun zoomInAndFindMarker(fm: FragmentManager, title: String): View {
        val (fragment, map) = mapOf(fm)
        // Markers are found by their content description, which matches the hotspot name. found is
        // cleared on each pass because findViewsWithText appends to it, and single fails if more
        // than one view matches.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(here, 16f))
        val found = ArrayList<View>()
        waitFor {
            found.clear()
            fragment.requireView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            found.isNotEmpty()
        }
        return found.single()
    }

    private fun latestToast() = ShadowToast.getTextOfLatestToast()

    /** The screen comes back to the front: on resume the platform reports the network available to its callbacks. */
    private fun pauseAndResume(controller: ActivityController<*>) {
        // After the resume, the callbacks are called by hand, and twenty 50 ms idles give the
        // screen one second of fake time to react.
        controller.pause().resume()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork) }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    @Test
    fun theMapScreenListsTheVisibleHotspotsAndAMarkerOpensTheMaskedPassword() {
        grantLocation()
        val controller = Robolectric.buildActivity(ActivityWifiMap::class.java).setup()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_wifi)
        // Only the two nearby hotspots may be listed, so FarAway must be filtered out by the
        // query.
        waitFor { list.childCount == 2 }
        assertEquals(listOf("CafeNet", "Library"), rowNames(list))
        assertEquals("2", activity.findViewById<TextView>(R.id.tv_wifi_nearby).text.toString())
        // Tapping the second row, Library, opens a dialog titled with that hotspot's name.
        list.getChildAt(1).performClick()
        assertEquals("Library", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitle).text.toString())

        zoomInAndFindMarker(activity.supportFragmentManager, "CafeNet").performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val password = dialog.findViewById<EditText>(R.id.etPassword)
        assertEquals("CafeNet", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("latte2024", password.text.toString())
        // The password starts masked. The eye icon removes the transformation, which leaves null,
        // meaning plain text.
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        dialog.findViewById<View>(R.id.ivShowPass).performClick()
        assertNull(password.transformationMethod)
        // A long press copies the plain password to the clipboard.
        password.performLongClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("latte2024", clip.getItemAt(0).text.toString())
        // After coming back to the front, the camera keeps the zoom of 16 set earlier instead of
        // being reset.
        pauseAndResume(controller)
        assertEquals(16f, mapOf(activity.supportFragmentManager).second.cameraPosition.zoom)
    }

    @Test
    fun theMapTabListsTheVisibleHotspotsAndShowsThemAsMarkers() {
        grantLocation()
        val controller = Robolectric.buildActivity(HomeMainActivity::class.java).setup()
        val tab = WifiMapFragment()
        // The tab is added straight into the activity's content, so its map sits in the tab's
        // child fragment manager.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_wifi)
        waitFor { list.childCount == 2 }
        assertEquals(listOf("CafeNet", "Library"), rowNames(list))
        assertEquals("2", tab.requireView().findViewById<TextView>(R.id.tv_wifi_nearby).text.toString())
        zoomInAndFindMarker(tab.childFragmentManager, "Library").performClick()
        assertEquals("books1234", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etPassword).text.toString())
        pauseAndResume(controller)
        assertEquals(16f, mapOf(tab.childFragmentManager).second.cameraPosition.zoom)
    }

    @Test
    fun addingTheConnectedWifiChecksThePasswordAndALaterQueryFindsIt() {
        grantLocation()
        val activity = Robolectric.buildActivity(ActivityWifiMap::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_wifi)
        waitFor { list.childCount == 2 }

        // The add button opens a dialog whose title contains the connected SSID.
        activity.findViewById<View>(R.id.iv_add_location).performClick()
        val add = ShadowDialog.getLatestDialog()
        val name = add.findViewById<TextView>(R.id.tvTitle).text.toString()
        assertTrue(name.contains("TestNet"))
        add.findViewById<EditText>(R.id.tvUserName).setText("Dee")
        // A five-character password is rejected with a toast and the dialog stays open. The
        // ten-character one below is accepted.
        add.findViewById<EditText>(R.id.tvPassword).setText("short")
        add.findViewById<View>(R.id.submitButton).performClick()
        assertEquals(app.getString(R.string.wrong_password), latestToast())
        assertTrue(add.isShowing)

        add.findViewById<EditText>(R.id.tvPassword).setText("longenough")
        add.findViewById<View>(R.id.submitButton).performClick()
        // The confirmation toast embeds the dialog's title exactly as it was shown.
        waitFor { latestToast() == "Wi-Fi $name added" }
        val (_, map) = mapOf(activity.supportFragmentManager)
        // The test relies on this camera move to make the screen query again, so the added hotspot
        // can appear.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(here, 15f))
        // Both the adapter count and the attached rows must reach three, so the new row is laid
        // out before rowNames reads it.
        waitFor { list.adapter!!.itemCount == 3 && list.childCount == 3 }
        assertEquals(listOf("CafeNet", "Library", name), rowNames(list))
    }

    @Test
    fun withoutTheLocationPermissionTheMapAsksForIt() {
        // No grantLocation is called here, so a request for fine location is expected once the map
        // is ready.
        val activity = Robolectric.buildActivity(ActivityWifiMap::class.java).setup().get()
        mapOf(activity.supportFragmentManager)
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun withoutALocationAddingTheWifiSaysSoAndAGrantedRequestBringsIt() {
        val screen = Robolectric.buildActivity(ActivityWifiMap::class.java).setup().get()
        val home = Robolectric.buildActivity(HomeMainActivity::class.java).setup().get()
        val tab = WifiMapFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // Each host activity is paired with the view holding its controls: the decor view for the
        // screen, and the fragment's own view for the tab.
        val hosts = listOf(screen to screen.window.decorView, home to tab.requireView())
        waitFor { hosts.all { shadowOf(it.first).lastRequestedPermission != null } }
        for ((_, view) in hosts) {
            // The half-second real sleep gives background work wall time before the tap. With no
            // fix yet, the tap must report location_is_null.
            Thread.sleep(500)
            view.findViewById<View>(R.id.tv_add_this_wifi).performClick()
            assertEquals(app.getString(R.string.location_is_null), latestToast())
        }
        grantLocation()
        for ((host, view) in hosts) {
            val request = shadowOf(host).lastRequestedPermission
            // Robolectric does not deliver permission results itself, so the recorded request code
            // is fed back with a grant.
            host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            // The bottom name showing the SSID marks that the screen has reacted to the grant.
            waitFor { view.findViewById<TextView>(R.id.tv_wifi_name_bottom).text.contains("TestNet") }
            Thread.sleep(500)
            view.findViewById<View>(R.id.tv_add_this_wifi).performClick()
            assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitle).text.contains("TestNet"))
        }
    }

    @Test
    fun theServerListServiceCallBuildsItsRequest() {
        // request() builds the HTTP request without sending it, so this test needs no server
        // reply.
        val request = RetrofitInstanceModule().provideApiService().getServerList().request()
        assertEquals(RetrofitInstanceModule.MAP_SERVER_URL + "iphone/", request.url.toString())
    }

    @Test
    fun nearbyPasswordsListsTheHotspotsAroundTheLocation() {
        grantLocation()
        val activity = Robolectric.buildActivity(ShowPasswordActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rc_wifi)
        waitFor { list.childCount == 2 }
        val rows = (0 until list.childCount).map {
            val row = list.getChildAt(it)
            row.findViewById<TextView>(R.id.wifiName).text.toString() to row.findViewById<TextView>(R.id.password).text.toString()
        }
        assertEquals(listOf("CafeNet" to "latte2024", "Library" to "books1234"), rows)
        // The loading animation is hidden once the list has arrived.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.animationViewDevices).visibility)
    }

    @Test
    fun nearbyPasswordsOpensTheLocationSettingsOnceAndLoadsWhenLocationIsOnOnReturn() {
        grantLocation()
        val lm = app.getSystemService(LocationManager::class.java)
        // Location is turned off before the screen is built, so it opens the location settings as
        // it starts.
        shadowOf(lm).setLocationEnabled(false)
        val screen = Robolectric.buildActivity(ShowPasswordActivity::class.java).setup()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen.get()).nextStartedActivity.action)
        screen.pause().resume()
        // Reading nextStartedActivity removes it from the shadow's queue, so null here means the
        // resume started nothing new.
        assertNull(shadowOf(screen.get()).nextStartedActivity)

        shadowOf(lm).setLocationEnabled(true)
        // With location back on, the next resume loads the list without opening the settings
        // again.
        screen.pause().resume()
        val list = screen.get().findViewById<RecyclerView>(R.id.rc_wifi)
        waitFor { list.childCount == 2 }
    }
}
