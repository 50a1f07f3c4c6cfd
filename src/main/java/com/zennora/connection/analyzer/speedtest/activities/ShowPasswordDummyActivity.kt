/*
 * Shows a screen with a back button and, when conditions allow, a native ad. onCreate inflates the
 * binding, wires the back button, starts ad loading and then applies fullScreenCall. Ad loading
 * runs only with a connection: it shows a shimmer placeholder, fetches remote config and either
 * calls loadAds or hides the ad area. loadAds passes the container and shimmer to NativeAds and
 * keeps the returned ad so onDestroy can release it.
 */
package com.zennora.connection.analyzer.speedtest.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.ads.NativeAds
import com.zennora.connection.analyzer.speedtest.databinding.ActivityShowPasswordDummyBinding
import com.zennora.connection.analyzer.speedtest.utils.RemoteConfigData
import com.zennora.connection.analyzer.speedtest.utils.fullScreenCall
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToInternet

class ShowPasswordDummyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityShowPasswordDummyBinding
    /**
     * Filled by the NativeAds callback in loadAds and released in onDestroy; stays null if no ad
     * arrives.
     */
    private var currentNativeAd: NativeAd? = null
    /**
     * Assigned only on the connected path, so it is null when offline.
     */
    private var shimmerFrameLayout: ShimmerFrameLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityShowPasswordDummyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backIcon.setOnClickListener {
            super.onBackPressed()
        }
        // Runs after the binding is set, because loadNativeAds reads binding views.
        loadNativeAds()

        fullScreenCall(this@ShowPasswordDummyActivity)
    }

    private fun loadNativeAds() {
        val isConnected = isConnectedToInternet(this@ShowPasswordDummyActivity)
        if (isConnected) {
            binding.splashAdConstraint.visibility = View.VISIBLE
            shimmerFrameLayout = binding.splashAdLayout.shimmerContainerBig

            shimmerFrameLayout?.visibility = View.VISIBLE
            shimmerFrameLayout?.startShimmer()
            RemoteConfigData.loadRemoteConfig(context = this@ShowPasswordDummyActivity) {
                Log.d("RemoteValues", "onCreate: $it")

                // Only an exact value of 1 loads the ad; any other value, such as 0 or 2, hides
                // both ad containers.
                if (it.admob_native_ad_splash.value == 1) {
                    loadAds()
                } else {
                    binding.splashAdLayout.root.visibility = View.GONE
                    binding.splashAdConstraint.visibility = View.GONE

                }
            }
        } else {
            binding.splashAdConstraint.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Frees the held ad before the activity is torn down.
        currentNativeAd?.destroy()
        super.onDestroy()
    }

    private fun loadAds() {
        NativeAds.loadNativeAdWithoutRating(
            binding.splashAdConstraint,
            shimmerFrameLayout,
            this@ShowPasswordDummyActivity,
            currentAd = { nativeAd ->
                currentNativeAd = nativeAd
            },
            nativeId = R.string.admob_native_ad_splash,
            isHeadlineVisible = true,
            isMediaVisibility = true
        )
    }
}
