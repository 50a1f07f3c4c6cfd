package com.zennora.connection.analyzer.speedtest.activities

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.zennora.connection.analyzer.speedtest.ads.NativeAds

/**
 * The form ShowPasswordActivity loads its native ad in: the ad unit, whether the media view loads, and whether the
 * headline always shows.
 */
fun NativeAds.loadNativeAdWithoutRating(
    consView: ConstraintLayout,
    shimmerFrameLayout: ShimmerFrameLayout?,
    activity: Activity,
    currentAd: ((NativeAd) -> Unit)?,
    adId: Int,
    loadMediaView: Boolean,
    showRateAlways: Boolean
) = loadNativeAdWithoutRating(consView, shimmerFrameLayout, activity, currentAd, null, adId, showRateAlways, loadMediaView)
