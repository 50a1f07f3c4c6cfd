/*
 * Loads and shows one AdMob interstitial through a process-wide singleton, using two parallel
 * flows. The first flow, loadInterstitialAd and showInterstitialAd, requires the remote setting to
 * equal 1, retries failed loads, covers the ad with a loading dialog and reloads after dismissal.
 * The second flow, loadInterstitialAdNew and showInterstitialAdNew, also checks connectivity and
 * whether an ad is already held, and shows on every other call. Both flows read and write
 * mInterstitialAd, so a show only succeeds after some load has filled it, and callers regain
 * control through the optional callbacks.
 */
package com.zennora.connection.analyzer.speedtest.ads

import android.app.Activity
import android.content.Context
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
import com.zennora.connection.analyzer.speedtest.utils.ShowAdsLog
import com.zennora.connection.analyzer.speedtest.utils.countForOdd
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToInternet
import com.zennora.connection.analyzer.speedtest.utils.startAdTimer

class InterstitialAdUpdated {

    /**
     * The single loaded ad shared by both flows; null means nothing is ready to show.
     */
    var mInterstitialAd: InterstitialAd? = null

    companion object {
        /**
         * Together with the double-checked lock in getInstance, this makes concurrent callers get
         * the same instance.
         */
        @Volatile
        private var instance: InterstitialAdUpdated? = null
        /**
         * Written only by the second flow: set when showing starts and cleared on dismissal or on
         * a failure to show.
         */
        var isInterstitialShowing = false

        fun getInstance(): InterstitialAdUpdated {
            return instance ?: synchronized(this) {
                instance ?: InterstitialAdUpdated().also { instance = it }
            }
        }
    }


    /**
     * Counts consecutive load failures in the first flow; it is reset on success or after the
     * third failure.
     */
    var count = 0

    fun loadInterstitialAd(
        activity: Activity,
        onAdClose: (() -> Unit)? = null,
        onAdFailedToLoad: (() -> Unit)? = null
    ) {

        // Any value other than exactly 1 returns at once, without invoking either callback.
        if (RemoteConfigData.remoteAdSettings.interistitial_id.value != 1) {
            activity.ShowAdsLog("main inter is off from remote")
            return
        }
        InterstitialAd.load(
            activity,
            activity.getString(R.string.interistitial_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {

                    val cause = adError.cause
                    val message = adError.message
                    Log.d(
                        "showRateIssue",
                        "onAdFailedToShowFullScreenContent:Load Issue Cause $cause Message $message"
                    )
                    activity.ShowAdsLog("Main inter Ad Failed to load because of $adError")
                    // Example: failures one and two raise count to 1 and 2 and retry; the third
                    // makes count 3, which is not below 3, so count resets and onAdFailedToLoad
                    // runs, after at most three requests per call.
                    count++
                    if (count < 3) {
                        loadInterstitialAd(activity, onAdClose, onAdFailedToLoad)
                    } else {
                        Log.d("showRateIssue", "onAdFailedToShowFullScreenContent:this is loading ")
                        count = 0
                        onAdFailedToLoad?.invoke()
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // Loading only stores the ad; nothing is shown until showInterstitialAd runs.
                    mInterstitialAd = interstitialAd
                    count = 0
                    Log.d("showRateIssue", "onAdFailedToShowFullScreenContent: Request for Load ")

                    activity.ShowAdsLog("Main inter Ad loaded successfully")
                }
            }
        )


    }


    fun showInterstitialAd(
        activity: Activity,
        onAdClose: (() -> Unit)? = null,
        onAdFailedToLoad: (() -> Unit)? = null
    ) {


        // Outcomes: remote off or an even countForOdd calls onAdFailedToLoad, while no ready ad
        // calls onAdClose, so the caller continues either way.
        if (RemoteConfigData.remoteAdSettings.interistitial_id.value == 1) {

            if (countForOdd % 2 != 0) { // show on odd count only

                if (mInterstitialAd != null) {
                    // The loading dialog opens before the ad, and both the dismissal and failure
                    // callbacks close it.
                    showLoading(activity)
                    mInterstitialAd?.show(activity)

                    mInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                OpenApp.isInterstitialShown = false
                                // Drops the consumed ad so the next show cannot reuse it; the
                                // reload below passes no callbacks, so a failed reload is not
                                // reported to anyone.
                                mInterstitialAd = null
                                if (appOpenLoading?.isShowing == true) {
                                    appOpenLoading?.dismiss()

                                }
                                onAdClose?.invoke()
                                activity.startAdTimer()
                                activity.ShowAdsLog("Main inter Ad loaded dismissed")
                                Log.d(
                                    "showRateIssue",
                                    "onAdFailedToShowFullScreenContent: Request for Dismiss "
                                )
                                loadInterstitialAd(activity)

                            }

                            // This path leaves mInterstitialAd set and does not reload, but it
                            // still calls onAdClose so the caller's flow resumes.
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                Log.d(
                                    "showRateIssue",
                                    "onAdFailedToShowFullScreenContent: Error Message ${adError.message}  , Domain  ${adError.domain} , Cause  ${adError.cause}"
                                )
                                activity.ShowAdsLog("Splash inter Ad failed to show because of $adError")
                                OpenApp.isInterstitialShown = false
                                if (appOpenLoading?.isShowing == true) {
                                    appOpenLoading?.dismiss()

                                }
                                onAdClose?.invoke()
                                super.onAdFailedToShowFullScreenContent(adError)

                            }


                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                                activity.ShowAdsLog("Main inter Ad showing")


                            }

                            override fun onAdImpression() {
                                // The flag is set on impression and cleared when the ad is
                                // dismissed or fails to show.
                                OpenApp.isInterstitialShown = true
                                super.onAdImpression()


                            }

                        }
                } else {


                    onAdClose?.invoke()

                }
            } else {
                onAdFailedToLoad?.invoke()
            }

        } else {
            onAdFailedToLoad?.invoke()
        }
    }

    /**
     * Replaced on each successful showLoading call; only this class can assign it.
     */
    var appOpenLoading: AppOpenLoading? = null
        private set

    fun showLoading(activity: Activity) {
        // For a finishing activity no dialog is created, and appOpenLoading keeps its previous
        // value.
        if (!activity.isFinishing) {
            appOpenLoading = AppOpenLoading(activity)
            appOpenLoading?.show()
        }
    }

    /**
     * Example: a first failure raises this from 0 to 1 and retries, and a second failure raises it
     * to 2 and retries. A third failure stops retrying. Only a successful load resets it, so until
     * then later failures trigger no retries.
     */
    private var adCounterFailed = 0
    fun loadInterstitialAdNew(context: Context) {
        // Each guard returns without a callback: an ad is already held, there is no connection, or
        // the remote setting is off.
        if (isInterstitialAvailable()) {
            return
        }
        if (!context.isConnectedToInternet()) {
            return
        }
        if (RemoteConfigData.remoteAdSettings.interistitial_id.value != 1) {
            return
        }
        val request = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            context.getString(R.string.interistitial_id),
            request,
            object : InterstitialAdLoadCallback() {

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                    // On success the counter resets, which re-enables up to two retries for the
                    // next call.
                    if (adCounterFailed < 2) {
                        adCounterFailed++
                        loadInterstitialAdNew(context)
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("interloaded", "onAdLoaded: ")
                    mInterstitialAd = interstitialAd
                    adCounterFailed = 0
                }
            })
    }

    private fun isInterstitialAvailable(): Boolean {
        return mInterstitialAd != null
    }

    var clickCount = 0

    fun showInterstitialAdNew(activity: Activity, onClosed: (() -> Unit)? = null) {

        // Example: calls 1 and 3 make clickCount odd and try to show, while call 2 makes it 2 and
        // only invokes onClosed.
        if (++clickCount % 2 == 1) {
            if (mInterstitialAd != null) {
                isInterstitialShowing = true
                // The callback is attached before show(), so every event from this ad reaches it.
                mInterstitialAd!!.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            isInterstitialShowing = false
                            super.onAdDismissedFullScreenContent()
                            mInterstitialAd = null
                            loadInterstitialAdNew(activity)
                            onClosed?.invoke()
                        }

                        // The ad stays in mInterstitialAd here, so the next odd-numbered call
                        // tries it again.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            isInterstitialShowing = false
                            super.onAdFailedToShowFullScreenContent(adError)
                            onClosed?.invoke()
                        }

                        override fun onAdShowedFullScreenContent() {
                            lastShowTime = System.currentTimeMillis()
                            isInterstitialShowing = true
                            // Cleared as soon as the ad appears, so a repeated call cannot show
                            // the same ad twice; dismissal then loads a new one.
                            mInterstitialAd = null
                            super.onAdShowedFullScreenContent()
                        }
                    }
                mInterstitialAd!!.show(activity)
            } else {
                onClosed?.invoke()
            }
        } else
           onClosed?.invoke()

    }

    private var lastShowTime = 0L
}
