/*
 * Shows an app-open ad each time the app comes back to the foreground. The init block registers
 * this object for activity callbacks, which track the current activity, and for process lifecycle
 * events. fetchAd loads one ad into appOpenAd, but only when the remote setting equals 1. A
 * process ON_START outside the splash screen calls showAdIfAvailable. That call shows the held ad,
 * or else starts a new load. After a dismissal the ad is cleared and the next one is requested, so
 * each ad is shown at most once.
 */
package com.zennora.connection.analyzer.speedtest.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.activities.SplashActivity
import com.zennora.connection.analyzer.speedtest.application.MainApp
import com.zennora.connection.analyzer.speedtest.utils.dismissAdLoadingDialog
import com.zennora.connection.analyzer.speedtest.utils.showAdLoadingDialog
import com.zennora.connection.analyzer.speedtest.utils.RemoteConfigData

/**
 * The constructor registers the callbacks, so creating a second instance would register a second
 * set that acts independently.
 */
class OpenApp(private val globalClass: MainApp) : Application.ActivityLifecycleCallbacks, LifecycleEventObserver {

    private val log = "AppOpenManager"
    private var appOpenAd: AppOpenAd? = null
    /**
     * This is the last started or resumed activity, and it is the host for the ad and the loading
     * dialog.
     */
    private var currentActivity: Activity? = null
    private var myApplication: MainApp? = globalClass
    /**
     * Becomes true only once the ad is actually on screen, and returns to false on dismissal,
     * which stops a second show on top of it.
     */
    private var isShowingAd = false
    private var fullScreenContentCallback: FullScreenContentCallback? = null
    private var adVisible: Boolean = false

    init {
        this.globalClass.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }


    fun fetchAd() {
        // App open ads are only loaded when enabled in the remote config
        if (RemoteConfigData.remoteAdSettings.app_open.value != 1) {
            return
        }
        Log.d(log, "fetchAd " + isAdAvailable())
        // If an ad is already held, no second load starts; appOpenAd is cleared only on dismissal
        // or on a failure to show.
        if (isAdAvailable()) {
            return
        }
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                Log.d(log, "loaded")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // A failed load leaves appOpenAd null, so the next ON_START reaches the else
                // branch of showAdIfAvailable and tries again.
                Log.d(log, "error")
            }
        }
        val request: AdRequest = adRequest
        myApplication?.let {
            AppOpenAd.load(
                it,
                globalClass.getString(R.string.app_open), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
            )
        }
    }

    private fun showAdIfAvailable() {
        // Counts every foreground attempt, including blocked ones; it starts at 1, so after two
        // attempts it reads 3.
        COUNTER++
        if (!isShowingAd && isAdAvailable() && !isInterstitialShown && !isCameraButtonPressed) {
            Log.d(log, "Will show ad.")
            fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {


                    // A shown ad is not reused, so it is dropped and fetchAd is called to prepare
                    // the next foreground return.
                    appOpenAd = null
                    dismissAdLoadingDialog()

                    isShowingAd = false
                    adVisible = false
                    fetchAd()


                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    dismissAdLoadingDialog()
                }

                override fun onAdShowedFullScreenContent() {

                    isShowingAd = true
                }
            }
            adVisible = true
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            // The dialog and the ad are shown only when an activity is being tracked.
            currentActivity?.let { activity ->
                showAdLoadingDialog(activity)
                appOpenAd?.show(activity)
            }
        } else {
            Log.d(log, "Can not show ad.")
            fetchAd()
        }
    }

    private val adRequest: AdRequest
        get() = AdRequest.Builder().build()

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {

        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check means that destroying some other activity does not clear the tracked
        // one.
        if (currentActivity === activity) currentActivity = null
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Show the ad when the app returns to the foreground, except on the splash screen
        if (event == Lifecycle.Event.ON_START) {

            currentActivity?.let {
                // Splash screens are skipped here; SplashAppOpen shows their ad with its own ad
                // unit.
                if ((it !is SplashActivity)) {
                    showAdIfAvailable()
                }

            }
        }
    }

    companion object {
        /**
         * These shared flags stop the foreground ad whenever either one is true.
         */
        var isInterstitialShown = false
        var isCameraButtonPressed = false
        var COUNTER = 1

    }
}
