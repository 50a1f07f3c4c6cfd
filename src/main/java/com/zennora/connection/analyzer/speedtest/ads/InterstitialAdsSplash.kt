/*
 * Shows one interstitial ad at app start, gated by a remote setting, with a loading dialog
 * covering the wait. A lazily created shared instance holds the loaded ad and the dialog, so the
 * SDK callbacks can reach both. The flow runs: the remote check, then `showLoading`, then the ad
 * request; on success the ad is shown on the main thread 700 ms later. The full-screen callbacks
 * close the dialog and set the app-wide interstitial-shown flag, true on impression and false on
 * dismissal or on a failure to show.
 */
package com.zennora.connection.analyzer.speedtest.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.utils.AppOpenLoading
import com.zennora.connection.analyzer.speedtest.utils.RemoteConfigData
import com.zennora.connection.analyzer.speedtest.utils.setInterstitialShown
import com.zennora.connection.analyzer.speedtest.utils.ShowAdsLog

class InterstitialAdsSplash {


    companion object {
        fun getInstance(): InterstitialAdsSplash {
            // This is double-checked locking: the first check skips the lock once the instance
            // exists, and the second stops two racing threads from each creating one.
            return instance ?: synchronized(this) {
                instance ?: InterstitialAdsSplash().also { instance = it }
            }
        }

        @Volatile
        private var instance: InterstitialAdsSplash? = null

    }

    /**
     * This is set only once the delayed show runs. Dismissal clears it, but a failure to show
     * leaves it holding the ad.
     */
    var mInterstitialAd: InterstitialAd? = null


    @SuppressLint("CheckResult")
    fun loadSplashInterstitialAd(activity: Activity) {


        // Only the value 1 enables the ad. Any other value returns before the dialog is shown or a
        // request is made, so there is nothing to dismiss.
        if (RemoteConfigData.remoteAdSettings.admob_splash_inter_id.value != 1) {
            Log.d("showinterstiaaal", "loadSplashInterstitialAd: ")
            activity.ShowAdsLog("splash inter is off from remote")
            return
        }
        // The dialog is shown before the request. It is dismissed in the failed-to-load, dismissed
        // and failed-to-show callbacks below.
        showLoading(activity)

        InterstitialAd.load(
            activity,
            activity.getString(R.string.admob_splash_inter_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("showinterstiaaal", "onAdFailedToLoad: ")

                    activity.ShowAdsLog("Splash inter Ad Failed to load because of $loadAdError")
                    // The safe call covers a dialog that `showLoading` never created because the
                    // activity was already finishing.
                    appOpenLoading?.dismiss()
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d("showinterstiaaal", "onAdLoaded: ")

                    // The show is posted to the main looper with a 700 ms delay, and the loading
                    // dialog stays up for that whole interval.
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity.ShowAdsLog("Splash inter Ad loaded successfully")

                        mInterstitialAd = ad
                        mInterstitialAd?.show(activity)
                        mInterstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    Log.d(
                                        "showinterstiaaal",
                                        "onAdDismissedFullScreenContent: "
                                    )
                                    activity.ShowAdsLog("Splash inter Ad loaded dismissed")
                                    // The `isShowing` check avoids calling `dismiss` on a dialog
                                    // that is already closed or was never shown.
                                    if (appOpenLoading?.isShowing == true) {
                                        appOpenLoading?.dismiss()
                                    }
                                    OpenApp.setInterstitialShown(false)
                                    // Dropping the reference after dismissal means this ad is not
                                    // reused on a later call.
                                    mInterstitialAd=null
                                    // After dismissal the remote config is loaded again with the
                                    // same activity, and the lambda reads `interistitial_id` from
                                    // the result.
                                    RemoteConfigData.loadRemoteConfig(
                                        activity
                                    ){
                                        it.interistitial_id.value
                                    }

                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    Log.d(
                                        "showinterstiaaal",
                                        "onAdFailedToShowFullScreenContent: "
                                    )

                                    activity.ShowAdsLog("Splash inter Ad failed to show because of $adError")
                                    if (appOpenLoading?.isShowing == true) {
                                        appOpenLoading?.dismiss()
                                    }

                                    // A failure to show resets the flag just as dismissal does,
                                    // but does not clear `mInterstitialAd` or reload the config.
                                    OpenApp.setInterstitialShown(false)

                                    super.onAdFailedToShowFullScreenContent(adError)
                                }

                                override fun onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent()
                                    Log.d(
                                        "showinterstiaaal",
                                        "onAdShowedFullScreenContent: "
                                    )
                                    activity.ShowAdsLog("Splash inter Ad showing")


                                }

                                override fun onAdImpression() {
                                    Log.d("showinterstiaaal", "onAdImpression: ")

                                    // The flag turns true only when an impression is recorded, not
                                    // when `show` is called or the ad appears.
                                    OpenApp.setInterstitialShown(true)
                                    super.onAdImpression()
                                }
                            }
                    }, 700)

                }
            })
    }


    var appOpenLoading: AppOpenLoading? = null
        /**
         * The private setter leaves `showLoading` as the only place that replaces the dialog.
         */
        private set
    fun showLoading(activity: Activity) {
        // When the activity is finishing, no dialog is made and `appOpenLoading` keeps its earlier
        // value, so the callbacks act on that older dialog or on null.
        if (!activity.isFinishing) {
            appOpenLoading = AppOpenLoading(activity)
            appOpenLoading?.show()
        }
    }


}
