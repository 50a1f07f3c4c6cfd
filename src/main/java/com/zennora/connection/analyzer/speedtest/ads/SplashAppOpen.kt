/*
 * Loads and shows one app-open ad during the splash screen and covers the wait with a loading
 * dialog. fetchAd shows the AppOpenLoading dialog and starts a load. On success, onAdLoaded stores
 * the ad and at once calls showAdIfAvailable. The dialog is dismissed when the load fails, when
 * the ad fails to show, or when the ad is dismissed. visibilityCallBack runs once the ad is on
 * screen.
 */
package com.zennora.connection.analyzer.speedtest.ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.activities.SplashActivity
import com.zennora.connection.analyzer.speedtest.utils.AppOpenLoading
import com.zennora.connection.analyzer.speedtest.utils.visibilityCallBack

class SplashAppOpen(private var context: Context, private var activity: SplashActivity) {
    private var appOpenAd: AppOpenAd? = null
    /**
     * This is assigned in fetchAd before the load call that uses it.
     */
    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback
    private var appOpenLoading: AppOpenLoading? = null


     fun showAdIfAvailable() {

        // Does nothing when no ad is held.
        if (isAdAvailable()) {
            val fullScreenContentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d("showAppopenadss", "onAdDismissedFullScreenContent: ")
                    // Clearing the ad lets a later fetchAd load a fresh one instead of returning
                    // early.
                    appOpenAd = null
                   appOpenLoading?.dismiss()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenLoading?.dismiss()
                    Log.d("showAppopenadss", "onAdFailedToShowFullScreenContent: ")
                    super.onAdFailedToShowFullScreenContent(adError)
                }

                override fun onAdShowedFullScreenContent() {
                    // It runs only if something has set the callback.
                    visibilityCallBack?.invoke()
                    Log.d("showAppopenadss", "onAdShowedFullScreenContent: ")
                }

            }
            appOpenAd?.setFullScreenContentCallback(fullScreenContentCallback)
           activity?.let {
               appOpenAd?.show(it)
           }
        }
    }

    private val adRequest: AdRequest
        get() = AdRequest.Builder().build()

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }
    fun fetchAd() {

        // The dialog appears before the check; if an ad is already held, the dialog is closed
        // right away and the ad is not shown by this call.
        showLoading()
        if (isAdAvailable()) {

            appOpenLoading?.dismiss()
            return
        }
         loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
             override fun onAdLoaded(ad: AppOpenAd) {
                 Log.d("showAppopenadss","onAdLoaded: ")
                 appOpenAd = ad
                 // The ad is shown as soon as it loads, with the dialog still visible until the ad
                 // is dismissed.
                 showAdIfAvailable()


             }

             override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                 Log.d("showAppopenadss","onAdFailedToLoad: ")
                 // Closing the dialog here keeps a failed load from leaving the splash screen
                 // covered.
                 appOpenLoading?.dismiss()
                 super.onAdFailedToLoad(loadAdError)
             }
         }
        val request = adRequest


        val adUnitId = context.resources.getString(R.string.app_open_splash)

        AppOpenAd.load(
          context, adUnitId, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
        )
    }
    private fun showLoading() {
        activity?.let {
            // For a finishing activity no dialog is created, and appOpenLoading keeps its earlier
            // value, or null.
            if (it.isFinishing) return
            appOpenLoading = AppOpenLoading(it)
            appOpenLoading?.show()
        }
    }

}
