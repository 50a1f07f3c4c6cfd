/*
 * Shows a collapsible banner in a frame and keeps it in the top-level adViewCollapse, so
 * destroyCollapsible can release it later. loadCollapsibleBanner runs only when the
 * isConnectedToWifi check passes. It clears the frame, sizes the banner with getAdSize, and hides
 * the frame if loading fails.
 */
package com.zennora.connection.analyzer.speedtest.ads

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToWifi

fun loadCollapsibleBanner(context: Context, id: String, frameView: FrameLayout) {
    if (context.isConnectedToWifi()) {
        frameView.removeAllViews()
        val adRequest = AdRequest.Builder()
        val extras = Bundle()
        // This extra asks the AdMob adapter for a collapsible banner anchored at the bottom.
        extras.putString("collapsible", "bottom")
        val adView = AdView(context)
        adView.adUnitId = id
        adViewCollapse = adView
        frameView.addView(adViewCollapse)
        adViewCollapse?.setAdSize(getAdSize(context))
        val adRequestNew =
            adRequest.addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()

        adViewCollapse?.loadAd(adRequestNew)
        adViewCollapse?.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.e("showoNoonss", "onAdFailedToLoad: Banner ${loadAdError.message}")
                frameView.visibility = View.GONE
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("showoNoonss", "onAdLoaded: ")
            }
        }
    }
}


var adViewCollapse: AdView? = null
/**
 * Destroys the stored banner and clears the reference, so a second call does nothing.
 */
fun destroyCollapsible() {
    adViewCollapse?.destroy()
    adViewCollapse = null
}
fun getAdSize(context: Context): AdSize {
    val display = context.resources.displayMetrics
    // Converts the screen width from pixels to dp; for example, 1080 px at density 2.75 gives 392.
    // The banner height is capped at 60 dp.
    val adWidth = (display.widthPixels / display.density).toInt()

    return AdSize.getInlineAdaptiveBannerAdSize(adWidth, 60)
}
