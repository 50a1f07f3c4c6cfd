package com.zennora.connection.analyzer.speedtest.activities

import android.app.Activity
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.ads.NativeAds

/**
 * Each call builds a new list of 16 entries in which only color1 has true. Changes a caller makes
 * to one list do not carry over to later calls.
 */
val color: MutableList<ColorList> get() {
    return mutableListOf(
        ColorList(R.color.color1, true),
        ColorList(R.color.color2, false),
        ColorList(R.color.color3, false),
        ColorList(R.color.color4, false),
        ColorList(R.color.color5, false),
        ColorList(R.color.color6, false),
        ColorList(R.color.color7, false),
        ColorList(R.color.color8, false),
        ColorList(R.color.color9, false),
        ColorList(R.color.color10, false),
        ColorList(R.color.color11, false),
        ColorList(R.color.color12, false),
        ColorList(R.color.color13, false),
        ColorList(R.color.color14, false),
        ColorList(R.color.color15, false),
        ColorList(R.color.color16, false),

        )
}

/**
 * The native ad without a media view, in the form the scan and save screens call it: NativeAds'
 * ad without a rating bar, headline shown, media hidden.
 */
fun NativeAds.loadNativeAdWithoutMediaView(
    consView: ConstraintLayout,
    shimmerFrameLayout: ShimmerFrameLayout?,
    activity: Activity,
    onAdLoaded: ((NativeAd) -> Unit)? = null,
    nativeAdFrame: FrameLayout? = null,
    remoteString: Int
) = loadNativeAdWithoutRating(consView, shimmerFrameLayout, activity, onAdLoaded, nativeAdFrame, remoteString, true, false)
