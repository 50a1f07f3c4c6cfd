/*
 * Checks that Robolectric boots the manifest's application: the instance is a MainApp, its Hilt
 * component exists, and a fresh install has no recorded rating.
 */
package com.zennora.connection.analyzer.speedtest

import com.zennora.connection.analyzer.speedtest.application.MainApp
import com.zennora.connection.analyzer.speedtest.utils.SharedPrefUtilsRate
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun theManifestsApplicationStartsWithItsHiltComponentAndRatePreferences() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApp)
        // The cast is needed because getApplication returns a plain Application, and
        // generatedComponent is declared on the Hilt-generated base of MainApp.
        assertNotNull((app as MainApp).generatedComponent())
        assertFalse(SharedPrefUtilsRate.isAppAlReadyRated())
    }
}
