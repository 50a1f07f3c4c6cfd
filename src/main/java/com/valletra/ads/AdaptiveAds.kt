package com.valletra.ads

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.zennora.connection.analyzer.speedtest.ads.getAdSize

/**
 * The adaptive banner size for the screen of context, as the collapsible banner computes it.
 */
class AdaptiveAds(private val context: Context) {
    val newAdsSize: AdSize
        get() = getAdSize(context)
}
