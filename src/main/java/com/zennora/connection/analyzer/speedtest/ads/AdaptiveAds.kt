/*
 * Loads an adaptive banner into a frame and reports the result through a Boolean callback: true
 * once the ad loads, and false when it fails.
 */
package com.zennora.connection.analyzer.speedtest.ads

import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.valletra.ads.AdaptiveAds

fun loadBanner(
    context: Context,
    frame: FrameLayout,
    id: String,
    callback: (Boolean) -> Unit
) {
    // An UnsupportedOperationException anywhere in setup is swallowed, and the callback is then
    // never called.
    try {
        val adaptiveAds = AdaptiveAds(context)
        val adView = AdView(context)
        adView.setAdSize(adaptiveAds.newAdsSize)
        adView.adUnitId = id
        // The view is added to the frame before the request is sent, so it is already in the
        // layout while the ad loads.
        frame.addView(adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                callback(true)
                Log.e("TAG", "onAdLoaded: banner loaded ")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                callback(false)
                Log.e("TAG", "onAdFailedToLoad:fail ")
            }
        }
    } catch (_: UnsupportedOperationException) {
    }
}
