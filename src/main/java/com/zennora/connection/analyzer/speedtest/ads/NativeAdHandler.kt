package com.zennora.connection.analyzer.speedtest.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.zennora.connection.analyzer.speedtest.R

/**
 * Helpers that load AdMob native ads and bind them into a FrameLayout host through an inflated
 * NativeAdView layout.
 */
object NativeAdHandler {


    /**
     * When preloadedAd is given it is rendered directly and onLoaded is not called. Otherwise a new ad is
     * requested, and onLoaded runs before the view is bound.
     */
    fun Activity.loadNativeAd(
        adFrame: FrameLayout,
        layoutRes: Int,
        shimmerLayoutRes: Int,
        nativeId: String,
        preloadedAd: NativeAd? = null,
        onLoaded: ((NativeAd)->Unit)? = null
        ) {


        // Check if an ad is already available
        if (preloadedAd != null) {
            setAdView(adFrame, layoutRes, preloadedAd)
            return
        }


        // On failure the frame is emptied, so no earlier ad stays visible.
        getNativeAd(nativeId, onLoaded = { nativeAd ->

            // Call the onLoaded callback with the loaded ad
            onLoaded?.invoke(nativeAd)
            setAdView(adFrame, layoutRes, nativeAd)

        }, onFailed = {
            adFrame.removeAllViews()
            adFrame.visibility = View.GONE
        })


    }


    /**
     * onLoaded runs only while the activity is alive. onFailed is optional and gets no error
     * details.
     */
    fun Activity.getNativeAd(nativeId: String, onLoaded: (NativeAd)->Unit, onFailed: (()->Unit)? = null) {

        // Video creatives start muted, and the AdChoices icon goes in the top-right corner.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions)
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()

        val adLoader = AdLoader.Builder(this, nativeId).forNativeAd { loadedAd ->

            if (isDestroyed || isFinishing || isChangingConfigurations) {
                // An ad that arrives after the activity is destroyed, finishing or being recreated
                // is destroyed instead of delivered, so it is never bound to a dead view
                // hierarchy.
                loadedAd.destroy()
            } else {

                onLoaded.invoke(loadedAd)
            }

        }.withNativeAdOptions(adOptions).withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                onFailed?.invoke()

            }
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }



    fun Activity.setAdView(adFrame: FrameLayout, layoutRes: Int, nativeAd: NativeAd) {

        // Inflated without a parent. The root of layoutRes must be a NativeAdView, or the cast
        // throws ClassCastException.
        val adView =
            this.layoutInflater.inflate(layoutRes, null, false) as NativeAdView

        // The view is populated before it is attached, and it replaces any ad view already in the
        // frame.
        populateNativeAdView(nativeAd, adView)

        adFrame.removeAllViews()
        adFrame.addView(adView)
    }

    /** getNativeAd in the form its callers outside this object use, with the activity as first argument. */
    @JvmName("getNativeAdFor")
    fun getNativeAd(activity: Activity, nativeId: String, onLoaded: (NativeAd) -> Unit, onFailed: (() -> Unit)? = null) =
        activity.getNativeAd(nativeId, onLoaded, onFailed)

    /** setAdView in the form its callers outside this object use, with the activity as first argument. */
    @JvmName("setAdViewFor")
    fun setAdView(activity: Activity, adFrame: FrameLayout, layoutRes: Int, nativeAd: NativeAd) =
        activity.setAdView(adFrame, layoutRes, nativeAd)

    @SuppressLint("InlinedApi")
    fun Context.populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {

        // Set the media view.
        adView.mediaView = adView.findViewById(R.id.ad_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)

        // Assets are found by fixed ids. The layout is expected to declare ad_media, ad_headline,
        // ad_call_to_action, ad_app_icon and ad_body.
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)

        adView.bodyView = adView.findViewById(R.id.ad_body)


        val mediaContent = nativeAd.mediaContent
        if (mediaContent != null) {

            val mediaVidew = adView.mediaView
            if (mediaVidew != null) {
                Log.d("media1", "both no null")
                mediaVidew.setMediaContent(mediaContent)
                mediaVidew.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            } else {
                Log.d("media1", "media view is null")

            }


        } else {
            Log.d("media1", "media is null")

        }




        // These assets aren't guaranteed to be in every native ad, so check before
        // using.

        if (nativeAd.headline == null) {

        } else {
            (adView.headlineView as TextView).text = nativeAd.headline
        }

        if (nativeAd.callToAction == null) {
            // Missing assets become INVISIBLE rather than GONE, so the layout keeps their space.
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.INVISIBLE
        } else {
            adView.iconView?.visibility = View.VISIBLE
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
        }

        val rating = nativeAd.starRating
        // A rating is bound only when a star rating view is registered, and this method does not
        // register one.
        if (adView.starRatingView != null) {
            if (rating == null) {
                adView.starRatingView?.visibility = View.INVISIBLE
            } else {

                adView.starRatingView?.visibility = View.VISIBLE
                (adView.starRatingView as RatingBar).rating = rating.toFloat()
            }
        }



        // The body starts hidden and becomes visible only when the ad has body text and the view
        // exists.
        adView.bodyView?.visibility= View.INVISIBLE
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE

        } else {
            if (adView.bodyView != null) {


                (adView.bodyView as TextView).text = nativeAd.body
                (adView.bodyView as TextView).visibility = View.VISIBLE

            }
        }
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)


    }


}
