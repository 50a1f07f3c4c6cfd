package com.zennora.connection.analyzer.speedtest

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.zennora.connection.analyzer.speedtest.application.MainApp
import org.robolectric.Robolectric

/**
 * The app as Robolectric hosts it (robolectric.properties names it). Android creates the content providers of the
 * manifest (Firebase's init provider, androidx.startup's) before the application's onCreate; Robolectric creates
 * none, so this does it first, as the system would, and then runs the app's own onCreate.
 */
class HostedMainApp : MainApp() {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        super.onCreate()
    }
}
