/*
 * SharedPrefUtilsRate receives this application as its context before an OpenApp is built from it;
 * the OpenApp reference is held until onTerminate clears it, before the superclass call.
 */
package com.zennora.connection.analyzer.speedtest.application

import android.app.Application
import com.zennora.connection.analyzer.speedtest.ads.OpenApp
import com.zennora.connection.analyzer.speedtest.utils.SharedPrefUtilsRate
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
open class MainApp : Hilt_MainApp() {
    private var openApp: OpenApp? = null

    override fun onCreate() {
        super.onCreate()
        SharedPrefUtilsRate.initContext(this)
        openApp = OpenApp(this)
    }

    override fun onTerminate() {
        openApp = null
        super.onTerminate()
    }
}
