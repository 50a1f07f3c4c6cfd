/*
 * Opens the Wi-Fi strength screen through its own R class, imported as V, and checks its layout: a
 * drawer layout as the root of the content view, a navigation view, and the title text as the
 * first child of the content view. The last assertion looks up a drawable id in the app's
 * resources, so the test fails if that id has no entry in the resource table.
 */
package com.zennora.connection.analyzer.speedtest

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.valletra.wifianalyzer.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.valletra.wifianalyzer.R as V

/** The Wi-Fi strength screen, whose committed R (V) keeps its numbers in the app's resource table. */
@RunWith(RobolectricTestRunner::class)
class WifiStrengthTest {
    @Test
    fun theScreenOpensWithItsDrawerContentAndNavigationAndItsTileIconResolves() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is DrawerLayout)
        assertTrue(screen.findViewById<View>(V.id.nav_drawer) is NavigationView)
        val content = screen.findViewById<ViewGroup>(V.id.mainActivity)
        assertEquals("WiFi Strength", (content.getChildAt(0) as TextView).text.toString())
        assertEquals("ic_chart", screen.resources.getResourceEntryName(V.drawable.ic_chart))
    }
}
