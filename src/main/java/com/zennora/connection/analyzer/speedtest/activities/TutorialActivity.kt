/*
 * Shows a three-page onboarding slider with a native ad slot below it. onCreate builds the pager,
 * starts the ad load and wires the start button, which clears the first-run flag and opens
 * HomeMainActivity. Page changes from swiping or the next button go through invalidateButtons,
 * which swaps next for start on the last page and moves the dot indicator. The ad loads only when
 * online and the remote config flag equals 1, and the loaded ad is kept so onDestroy can release
 * it.
 */
package com.zennora.connection.analyzer.speedtest.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.ads.NativeAds
import com.zennora.connection.analyzer.speedtest.bases.BaseActivity
import com.zennora.connection.analyzer.speedtest.databinding.ActivityTutorialBinding
import com.zennora.connection.analyzer.speedtest.fragments.TutorialFragment
import com.zennora.connection.analyzer.speedtest.utils.ApplicationPreference
import com.zennora.connection.analyzer.speedtest.utils.RemoteConfigData
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToInternet

class TutorialActivity : BaseActivity() {
    var bundle: Bundle? = null
    private var shimmerFrameLayout: ShimmerFrameLayout? = null
    private val binding by lazy { ActivityTutorialBinding.inflate(layoutInflater) }
    private var currentNativeAd: NativeAd? = null
    /**
     * Turns true on reaching index 2 and back to false on returning to index 1.
     */
    var isPos2Viewed = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initSlider must run before the start listener below is set, because setOnClickListener
        // keeps only the latest listener and initSlider sets an empty one.
        initSlider()
        loadNativeAds()

        binding.startBtn.setOnClickListener {
            // The first-run flag is written only while still set, and finish removes the tutorial
            // so going back from home does not return here.
            if (ApplicationPreference.isFirstTime(this@TutorialActivity))
                ApplicationPreference.setFirstTime(this@TutorialActivity, false)
            startActivity(Intent(this@TutorialActivity, HomeMainActivity::class.java))
            finish()
        }

    }

    private fun loadNativeAds() {
        if (isConnectedToInternet(this)) {
            // INVISIBLE keeps the slot's space while remote config is fetched, and the shimmer is
            // started in advance. Both are collapsed with GONE if the onboarding flag is anything
            // but 1.
            binding.splashAdConstraint.visibility = View.INVISIBLE
            shimmerFrameLayout = binding.splashAdLayout.shimmerContainerBig
            shimmerFrameLayout?.visibility = View.INVISIBLE
            shimmerFrameLayout?.startShimmer()
                RemoteConfigData.loadRemoteConfig(this) {
                    Log.d("RemoteValues", "onCreate: $it")
                    if(it.admob_native_ad_onboarding.value == 1) {
                        loadAds()
                    }
                    else {
                        binding.splashAdLayout.root.visibility = View.GONE
                        binding.splashAdConstraint.visibility = View.GONE
                    }
                }
        }
        else {
            binding.splashAdConstraint.visibility = View.GONE
        }
    }



    override fun onDestroy() {
        // Releases the last ad delivered to loadAds' callback, or does nothing if none loaded.
        currentNativeAd?.destroy()
        super.onDestroy()
    }

    private fun loadAds() {
        // Uses the shimmer prepared in loadNativeAds, which is the only caller. The callback keeps
        // the delivered ad for onDestroy.
        NativeAds.loadNativeAdWithoutRating(binding.splashAdConstraint,shimmerFrameLayout , this, {
            currentNativeAd = it
        },null,
            R.string.admob_native_ad_onboarding, isHeadlineVisible = true, isMediaVisibility = true
        )
    }


    private fun initSlider() {
        binding.vpSlider.adapter = VPAdapter(this)
        // With three pages, a limit of 2 keeps all of them attached from any position.
        binding.vpSlider.offscreenPageLimit = 2
        binding.tvNext.setOnClickListener {
            if (binding.vpSlider.currentItem <= 2) {
                binding.vpSlider.currentItem = binding.vpSlider.currentItem + 1
                binding.vpSlider.currentItem = binding.vpSlider.currentItem
            }
            binding.vpSlider.currentItem
            invalidateButtons()
        }

        binding.vpSlider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 1 && isPos2Viewed) {
                    isPos2Viewed = false
                }
                if (position == 2) {
                    isPos2Viewed = true
                }
                invalidateButtons()
            }
        })

        binding.startBtn.setOnClickListener {

        }
    }

    private fun invalidateButtons() {
        val pos = binding.vpSlider.currentItem
        // For example, at index 1 next shows and start is gone, and at index 2 they swap.
        binding.startBtn.visibility = if (pos >= 2) View.VISIBLE else View.GONE
        binding.tvNext.visibility = if (pos >= 2) View.GONE else View.VISIBLE

        when (binding.vpSlider.currentItem) {
            0 -> {
                binding.ivDot1.setImageResource(R.drawable.onboarding_selected)
                binding.ivDot2.setImageResource(R.drawable.onboarding_unselected)
                binding.ivDot3.setImageResource(R.drawable.onboarding_unselected)

            }
            1 -> {
                binding.ivDot1.setImageResource(R.drawable.onboarding_unselected)
                binding.ivDot2.setImageResource(R.drawable.onboarding_selected)
                binding.ivDot3.setImageResource(R.drawable.onboarding_unselected)
            }
            2 -> {
                binding.ivDot1.setImageResource(R.drawable.onboarding_unselected)
                binding.ivDot2.setImageResource(R.drawable.onboarding_unselected)
                binding.ivDot3.setImageResource(R.drawable.onboarding_selected)
            }
        }
    }


    private inner class VPAdapter(c: FragmentActivity) : FragmentStateAdapter(c) {
        val c: FragmentActivity
        /**
         * Each position gets a new fragment carrying the title, description and image at that
         * index under the keys title, desc and image.
         */
        override fun createFragment(position: Int): Fragment {
            val f = TutorialFragment()
            val bundle = Bundle()
            bundle.putString("title", titles[position])
            bundle.putString("desc", descriptions[position])
            bundle.putInt("image", images[position])
            f.arguments = bundle
            return f
        }

        override fun getItemCount(): Int {
            // Must match the three-entry arrays and the 0 to 2 cases in invalidateButtons. A
            // larger count would index past the arrays.
            return 3
        }

        /**
         * These initializers run before init assigns the c property, so they read the constructor
         * parameter c, which shadows the property here.
         */
        val titles = arrayOf(
            c.getString(R.string.onboarding1),
            c.getString(R.string.tutorial2_title),
            c.getString(R.string.tutorial3_title)
        )

        val descriptions = arrayOf(
            c.getString(R.string.tutorial1_desc),
            c.getString(R.string.tutorial2_desc),
            c.getString(R.string.tutorial3_desc)
        )
        val images = arrayOf(
            R.drawable.ic_tutorial_image3,
            R.drawable.ic_tutorial_image2,
            R.drawable.ic_tutorial_image1
        )

        init {
            this.c = c
        }
    }

}
