/*
 * Drives the app's first screens through Robolectric: a splash whose Get started button appears
 * after a timer, then the language list, the tutorial pages and the home screen. Each hop takes
 * the intent the previous activity started and builds the next activity from it, so extras carry
 * over. Preferences and RemoteConfigData keep state between tests. So the later-start test sets
 * the first-run flag itself, and the ad settings are reset after every test.
 */
package com.zennora.connection.analyzer.speedtest.activities

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.ads.InterstitialAdsSplash
import com.zennora.connection.analyzer.speedtest.utils.ApplicationPreference
import com.zennora.connection.analyzer.speedtest.utils.RemoteAdDetails
import com.zennora.connection.analyzer.speedtest.utils.RemoteAdSettings
import com.zennora.connection.analyzer.speedtest.utils.RemoteConfigData
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** The start: the splash, the language picker and the tutorial, as a first and a later start go through them. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * RemoteConfigData.remoteAdSettings is static, and the interstitial test replaces it; without
     * this reset the next test's splash would run with that ad setting.
     */
    @After
    fun resetRemoteSettings() {
        RemoteConfigData.remoteAdSettings = RemoteAdSettings()
    }

    /**
     * Takes the next activity intent the shadow recorded for from and fails unless it targets
     * expected. It then builds and sets up (create, start, resume, visible) expected with that
     * same intent. A second call on the same from sees the following recorded intent.
     */
    private fun <T : Activity> startedFrom(from: Activity, expected: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(expected.name, intent.component?.className)
        return Robolectric.buildActivity(expected, intent).setup().get()
    }

    private fun getStartedAfterTheTimer(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val getStarted = splash.findViewById<View>(R.id.getStarted)
        assertFalse(getStarted.isShown)
        // The test main looper is paused, so the button's delayed reveal runs only when looper
        // time is advanced; 9 s covers it, and the assert before shows it is not visible at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertTrue(getStarted.isShown)
        // Get started drops a tap within 500 ms (wall clock) of an earlier debounced tap, such as the previous test's.
        Thread.sleep(500)
        getStarted.performClick()
        assertTrue(splash.isFinishing)
        return splash
    }

    @Test
    fun firstRunPicksALanguageThenTheTutorialOpensHome() {
        val language = startedFrom(getStartedAfterTheTimer(), LanguageActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val list = language.findViewById<RecyclerView>(R.id.languageRecyclar)
        assertEquals(10, list.adapter!!.itemCount)
        // The item at adapter position 1 saves "es"; the three asserts show the pick is stored and
        // applied to the default locale and this activity's configuration at once, before Done is
        // tapped.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("es", ApplicationPreference.getSaveLanguage(app))
        assertEquals("es", Locale.getDefault().language)
        assertEquals("es", language.resources.configuration.locales[0].language)

        language.findViewById<View>(R.id.done).performClick()
        val tutorial = startedFrom(language, TutorialActivity::class.java)
        val start = tutorial.findViewById<View>(R.id.startBtn)
        // The start button stays hidden through the first two Next taps and shows after the
        // second; idling lets each page change finish before the check.
        repeat(2) {
            assertFalse(start.isShown)
            tutorial.findViewById<View>(R.id.tvNext).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(start.isShown)
        // The first-run flag survives the language pick and is cleared only by the tutorial's
        // start button.
        assertTrue(ApplicationPreference.isFirstTime(app))
        start.performClick()
        assertFalse(ApplicationPreference.isFirstTime(app))
        startedFrom(tutorial, HomeMainActivity::class.java)
    }

    @Test
    fun aLaterStartGoesStraightHome() {
        // With the first-run flag already false, Get started goes to home and skips both the
        // language list and the tutorial.
        ApplicationPreference.setFirstTime(app, false)
        startedFrom(getStartedAfterTheTimer(), HomeMainActivity::class.java)
    }

    @Test
    fun doneWithoutAPickAsksForALanguage() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        language.findViewById<View>(R.id.done).performClick()
        assertEquals(app.getString(R.string.please_choose_your_language), ShadowToast.getTextOfLatestToast())
        assertFalse(language.isFinishing)
    }

    @Test
    fun aSplashInterstitialThatFailsToLoadTakesItsLoadingDialogAway() {
        // The active network is given Wi-Fi transport before the splash starts, so the splash runs
        // with the device online, the state in which this test expects it to ask for its
        // interstitial.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        RemoteConfigData.remoteAdSettings = RemoteAdSettings(admob_splash_inter_id = RemoteAdDetails(1))

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val loading = InterstitialAdsSplash.getInstance()
        // The loading dialog is set at a moment the test cannot predict, so this polls. Each pass
        // runs queued main-thread work and sleeps 20 ms of real time, for up to 20 s, after which
        // the assert reports that no request was made.
        val deadline = System.currentTimeMillis() + 20_000
        while (loading.appOpenLoading == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("the splash asked for its interstitial", loading.appOpenLoading != null)
        // The failed load is delivered as a task posted to the main looper, so one more idle runs
        // it, and the dialog must then be closed.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(loading.appOpenLoading!!.isShowing)
    }
}
