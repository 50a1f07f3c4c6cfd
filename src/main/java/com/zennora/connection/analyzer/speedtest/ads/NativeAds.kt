/*
 * Loads AdMob native ads and binds them into inflated NativeAdView layouts that are placed in a
 * FrameLayout. The three public load entry points start a shimmer placeholder and request an ad
 * through loadSimpleNative. In its callback each one drops the ad if the activity is destroyed,
 * otherwise passes it to the caller's currentAd callback and to one of the showLoadedAd variants.
 * Each show variant inflates its own layout, fills it through showNativeAd or
 * showNativeAdWithoutRatingBar, and swaps it in as the frame's only child. The loader's onAdLoaded
 * stops and hides the shimmer, while failures are only logged.
 */
package com.zennora.connection.analyzer.speedtest.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.zennora.connection.analyzer.speedtest.R

object NativeAds {
    /**
     * Shows the ad with the languages layout, which always has headline, body and media visible,
     * and makes consView visible first. Nothing is requested when shimmerFrameLayout is null,
     * because the load call sits inside its let block.
     */
    fun loadNativeAdForLanguages(
        consView: ConstraintLayout,
        shimmerFrameLayout: ShimmerFrameLayout?,
        activity: Activity,
        currentAd: ((NativeAd) -> Unit)? = null,
        nativeAdFrame: FrameLayout? = null,
        nativeId: Int
    ) {
        shimmerFrameLayout?.startShimmer()
        shimmerFrameLayout?.let { activity.loadSimpleNative(nativeId, it, { unifiedNativeAd ->
            if (activity.isDestroyed){
                unifiedNativeAd.destroy()
                return@loadSimpleNative
            }
            consView.visibility= View.VISIBLE
            // The caller receives the ad before it is bound to a view.
            currentAd?.invoke(unifiedNativeAd)
            activity.showLoadedAdForLanguages(unifiedNativeAd, nativeAdFrame)
        }) }
    }
    /**
     * Same flow as loadNativeAdForLanguages but with the without-ratings layout; both flags go
     * unchanged to showNativeAdWithoutRatingBar, where isHeadlineVisible controls the body text,
     * not the headline.
     */
    fun loadNativeAdWithoutRating(
        consView: ConstraintLayout,
        shimmerFrameLayout: ShimmerFrameLayout?,
        activity: Activity,
        currentAd: ((NativeAd) -> Unit)? = null,
        nativeAdFrame: FrameLayout? = null,
        nativeId: Int,
        isHeadlineVisible: Boolean,
        isMediaVisibility: Boolean
    ) {
        shimmerFrameLayout?.startShimmer()
        shimmerFrameLayout?.let { activity.loadSimpleNative(nativeId, it, { unifiedNativeAd ->
            if (activity.isDestroyed){
                unifiedNativeAd.destroy()
                return@loadSimpleNative
            }
            consView.visibility= View.VISIBLE
            currentAd?.invoke(unifiedNativeAd)
            activity.showLoadedAdWithoutRatingBar(unifiedNativeAd, nativeAdFrame, isHeadlineVisible, isMediaVisibility)
        }) }
    }

    /**
     * JvmStatic lets Java callers use NativeAds.loadNativeAd directly; unlike the other two entry
     * points it has no container to reveal and uses the layout with a star rating.
     */
    @JvmStatic
    fun loadNativeAd(
        shimmerFrameLayout: ShimmerFrameLayout?,
        activity: Activity,
        currentAd: ((NativeAd) -> Unit)? = null,
        nativeAdFrame: FrameLayout? = null,
        nativeId: Int
    ) {

        shimmerFrameLayout?.startShimmer()
        shimmerFrameLayout?.let { activity.loadSimpleNative(nativeId, it, { unifiedNativeAd ->
            if (activity.isDestroyed){
                unifiedNativeAd.destroy()
                return@loadSimpleNative
            }
            currentAd?.invoke(unifiedNativeAd)
            activity.showLoadedAd(unifiedNativeAd, nativeAdFrame)
        }) }
    }

    /**
     * Builds one AdLoader per call and issues a single request; nativeAdListener receives the
     * loaded ad, and onAdLoaded removes the placeholder.
     */
    fun Activity.loadSimpleNative(
        nativeId: Int,
        shimmerFrameLayout: ShimmerFrameLayout?,
        nativeAdListener: (NativeAd) -> Unit
    ) {

        // nativeId is a string resource id, resolved here to the ad unit id.
        val builder = AdLoader.Builder(this, getString(nativeId))
        builder.forNativeAd{
            nativeAdListener.invoke(it)
        }
        // Video creatives start muted.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(object : AdListener() {
            // A failure is only logged; the shimmer keeps running and no callback reaches the
            // caller.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d(
                    "nativeAd",
                    "onAdFailedToLoad: "
                )
                Log.e(
                    "nativeAdError", "\n" +
                            "           domain: ${loadAdError.domain}, code: ${loadAdError.code}, message: ${loadAdError.message}\n" +
                            "          \""
                )
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d(
                    "nativeAd",
                    "onAdLoaded1: "
                )
                // GONE rather than INVISIBLE, so the placeholder stops taking space in the layout.
                shimmerFrameLayout?.stopShimmer()
                shimmerFrameLayout?.visibility = View.GONE
            }

        }).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

     /**
      * Same request as loadSimpleNative but with no placeholder handling, so the ad is only handed
      * to nativeAdListener and nothing in the UI changes on load or failure.
      */
     fun Activity.justLoadSimpleNative(
        nativeId: Int,
        nativeAdListener: (NativeAd) -> Unit
    ) {

        val builder = AdLoader.Builder(this, getString(nativeId))
        builder.forNativeAd{
            nativeAdListener.invoke(it)
        }
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d(
                    "nativeAd",
                    "onAdFailedToLoad: "
                )
                Log.e(
                    "nativeAdError", "\n" +
                            "           domain: ${loadAdError.domain}, code: ${loadAdError.code}, message: ${loadAdError.message}\n" +
                            "          \""
                )
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d(
                    "nativeAd",
                    "onAdLoadedpreload: "
                )
            }

        }).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    fun Activity.showLoadedAd(
        unifiedNativeAd: NativeAd, nativeAdFrame: FrameLayout? = null
    ) {
        // Inflated without a parent; it is attached to the frame below.
        val adView = layoutInflater.inflate(R.layout.layout_native_ad, null) as NativeAdView
        showNativeAd(unifiedNativeAd, adView)
        // An explicit frame wins; otherwise the activity's view with id nativeAdFrame is used, and
        // if neither exists the ad is bound but never shown.
        val frameView = nativeAdFrame ?: findViewById<FrameLayout?>(R.id.nativeAdFrame)
        frameView?.run {
            // Clearing first keeps a single ad in the frame when a newer ad replaces an older one.
            removeAllViews()
            addView(adView)
        }
    }

    private fun Activity.showLoadedAdForLanguages(
        unifiedNativeAd: NativeAd, nativeAdFrame: FrameLayout? = null
    ) {
        // Headline, body and media are forced on for this layout.
        val adView = layoutInflater.inflate(R.layout.layout_native_ad_languages, null) as NativeAdView
        showNativeAdWithoutRatingBar(unifiedNativeAd, adView, true, true)
        // Falls back to the same frame id as the without-ratings variant.
        val frameView = nativeAdFrame ?: findViewById<FrameLayout?>(R.id.nativeAdFrameWithoutRating)
        frameView?.run {
            removeAllViews()
            addView(adView)
        }
    }

    fun Activity.showLoadedAdWithoutRatingBar(
        unifiedNativeAd: NativeAd, nativeAdFrame: FrameLayout? = null , isHeadlineVisible: Boolean, isMediaVisibility: Boolean
    ) {
        val adView = layoutInflater.inflate(R.layout.layout_native_ad_without_ratings, null) as NativeAdView
        showNativeAdWithoutRatingBar(unifiedNativeAd, adView, isHeadlineVisible, isMediaVisibility)
        val frameView = nativeAdFrame ?: findViewById<FrameLayout?>(R.id.nativeAdFrameWithoutRating)
        frameView?.run {
            removeAllViews()
            addView(adView)
        }
    }

    fun showNativeAd(nativeAd: NativeAd, adView: NativeAdView) {

        // The inflated layout must contain every id looked up here; the !! accesses below throw
        // otherwise.
        val mediaView: MediaView = adView.findViewById(R.id.ad_media)
        adView.mediaView = mediaView

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        // The star rating view is registered even when the ad has no rating; its visibility is
        // settled further down.
        adView.starRatingView = adView.findViewById<RatingBar>(R.id.ad_stars)

                mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        adView.mediaView!!.setMediaContent(nativeAd.mediaContent)
        // A missing body becomes INVISIBLE and keeps its space, while a missing headline becomes
        // GONE.
        if (nativeAd.body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.headline == null) {
            adView.headlineView!!.visibility = View.GONE
        } else {
            adView.headlineView!!.visibility = View.VISIBLE
            (adView.headlineView as TextView).text = nativeAd.headline
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        val icon = nativeAd.icon
        if (icon == null) {
            adView.iconView!!.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView).setImageDrawable(icon.drawable)
            adView.iconView!!.visibility = View.VISIBLE
        }

        // A star rating takes the body's place; without one the body text is shown.
        val rating = nativeAd.starRating
        // This block runs after the body branch above and overrides it. With body "Fast" and
        // rating 4.5, the body first becomes VISIBLE, then GONE, and the stars show 4.5. With no
        // body and no rating, the body stays INVISIBLE.
        if (rating != null) {
            adView.starRatingView!!.visibility = View.VISIBLE
            adView.bodyView!!.visibility = View.GONE
            (adView.starRatingView as RatingBar).rating = rating.toFloat()
        } else {
            adView.starRatingView!!.visibility = View.GONE
            val body = nativeAd.body
            if (body != null) {
                (adView.bodyView as TextView).text = body
                adView.bodyView!!.visibility = View.VISIBLE
            }
        }

        // Called last, after all asset views are assigned, so the SDK links this view to the ad.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Unlike showNativeAd, this has no rating view, media is optional, and isHeadlineVisible
     * controls only the body text.
     */
    fun showNativeAdWithoutRatingBar(
        nativeAd: NativeAd,
        adView: NativeAdView,
        isHeadlineVisible: Boolean,
        isMediaVisibility: Boolean
    ) {

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)

        // When media is off, the MediaView is still registered but is hidden and given no content.
        if (isMediaVisibility) {
            val mediaView: MediaView = adView.findViewById(R.id.ad_media)
            adView.mediaView = mediaView
            adView.mediaView!!.setMediaContent(nativeAd.mediaContent)
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        } else {
            val mediaView: MediaView = adView.findViewById(R.id.ad_media)
            adView.mediaView = mediaView
            adView.mediaView?.setVisibility(View.GONE)
            mediaView.setVisibility(View.GONE)
        }
        // A null body is INVISIBLE whatever the flag. With body "Fast" and isHeadlineVisible
        // false, the body becomes GONE, while the headline below is still shown if present.
        if (nativeAd.body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            if (isHeadlineVisible) {
                adView.bodyView!!.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            } else {
                adView.bodyView!!.visibility = View.GONE
            }
        }

        if (nativeAd.headline == null) {
            adView.headlineView!!.visibility = View.GONE
        } else {
            adView.headlineView!!.visibility = View.VISIBLE
            (adView.headlineView as TextView).text = nativeAd.headline
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        // The icon drawable is set before the view is made visible.
        val icon = nativeAd.icon
        if (icon == null) {
            adView.iconView!!.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView).setImageDrawable(icon.drawable)
            adView.iconView!!.visibility = View.VISIBLE
        }
        // As in showNativeAd, registration comes last, after every asset view is assigned.
        adView.setNativeAd(nativeAd)
    }
}
