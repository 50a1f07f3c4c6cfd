/*
 * Shows a two-column grid of ten languages, applies and saves the one the user taps, and shows a
 * native ad beside the choices. onCreate builds the grid through innit. When online, it then shows
 * the ad cached in MyConsts.nativeAdLanguage, or requests a new one if none is cached. Each tap
 * requests another ad, stores the tapped position, then reads it back to set the default Locale,
 * the saved language and the resource configuration. The done button moves on to TutorialActivity
 * only once a language has been tapped on this screen.
 */
package com.zennora.connection.analyzer.speedtest.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.adapters.LanguageAdapter
import com.zennora.connection.analyzer.speedtest.ads.NativeAdHandler
import com.zennora.connection.analyzer.speedtest.bases.BaseActivity
import com.zennora.connection.analyzer.speedtest.databinding.ActivityLanguageBinding
import com.zennora.connection.analyzer.speedtest.model.LanguageModal
import com.zennora.connection.analyzer.speedtest.utils.ApplicationPreference
import com.zennora.connection.analyzer.speedtest.utils.MyConsts
import com.zennora.connection.analyzer.speedtest.utils.closeApp
import com.zennora.connection.analyzer.speedtest.utils.fullScreenCall
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToInternet
import com.zennora.connection.analyzer.speedtest.utils.showToast
import java.util.Locale

class LanguageActivity : BaseActivity() {
    private lateinit var binding: ActivityLanguageBinding
    private lateinit var arraylist: ArrayList<LanguageModal>
    /**
     * Stays null until a grid item is tapped, so setupListeners can tell whether the user has
     * chosen a language yet.
     */
    private var locale: Locale? = null
    private var shimmerFrameLayout: ShimmerFrameLayout? = null
    private var currentNativeAd: NativeAd? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        innit()

        // When offline the ad container is hidden and no request is made. When online, an ad
        // cached by an earlier screen is reused instead of loading a new one.
        if(isConnectedToInternet(this)) {
            // Load ad if not already loaded
            MyConsts.nativeAdLanguage?.let { ad->
                Log.d("onLoadedhhh", "language:2 ")
                binding.splashAdConstraint.visibility = View.VISIBLE
                NativeAdHandler.setAdView(
                    this,
                    binding.splashAdConstraint,
                    R.layout.layout_native_ad_languages,
                    ad
                )
            } ?: run {
                Log.d("onLoadedhhh", "Ad not loaded in Splash, loading now in Main")
                loadNativeAdLanguage()
            }
        }else{
            binding.splashAdConstraint.visibility = View.GONE
        }

        setupListeners()
       fullScreenCall(this)
        closeApp(this)
    }


    /**
     * Each id equals the item's list position, so a position stored through reMemberCurrenPos can
     * index arraylist directly.
     */
    private fun getLanguageList(): List<LanguageModal> {
        return mutableListOf(

            LanguageModal(0, "English", "en", R.drawable.uk),
            LanguageModal(1, "Spanish", "es", R.drawable.spain),
            LanguageModal(2, "Portuguese", "pt", R.drawable.portugal),
            LanguageModal(3, "Hindi", "hi", R.drawable.india),
            LanguageModal(4, "German", "de", R.drawable.germany_new),
            LanguageModal(5, "Francais", "fr", R.drawable.france_new),
            LanguageModal(6, "Arabic", "ar", R.drawable.saudiarabia_new),
            LanguageModal(7, "Indonesian", "in", R.drawable.indonesia_new),
            LanguageModal(8, "Vietnamese", "vi", R.drawable.vietnam_new),
            LanguageModal(9, "Korean", "ko", R.drawable.southkorea_new)
        )
    }



    private fun setupListeners() {
        binding.done.setOnClickListener {
            if (locale != null) {
                startActivity(Intent(this, TutorialActivity::class.java))
                // Finishing this screen means going back from the tutorial does not return to the
                // language picker.
                finish()
            } else {
                showToast(this, getString(R.string.please_choose_your_language))
            }
        }
    }

    private fun innit() {
        arraylist = ArrayList(getLanguageList())

        val languageAdapter = LanguageAdapter(this) { position ->
            onLanguageItemClick(position)
            // The position is read back straight after onLanguageItemClick saved it, so it matches
            // the tapped cell. For example, tapping the third cell gives 2, which selects the code
            // "pt".
            val currentPos = ApplicationPreference.getreMemberCurrenPos(this)
            locale = Locale(arraylist[currentPos].languageString)
            ApplicationPreference.setSaveLanguage(arraylist[currentPos].languageString, this)
            // Updating both the default Locale and the resources configuration makes later
            // resource lookups in this process use the chosen language. Views that are already
            // shown are not recreated here.
            Locale.setDefault(locale)
            val configuration = Configuration()
            configuration.locale = locale
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }

        // The grid uses two columns, so the ten languages fill five rows.
        binding.languageRecyclar.layoutManager = GridLayoutManager(this, 2)
        binding.languageRecyclar.adapter = languageAdapter

        languageAdapter.submitList(arraylist)
    }

    private fun onLanguageItemClick(position: Int) {
        Log.d("clickeditemss", "onLanguageItemClick: ")
        // Every tap starts a new ad request, in addition to any ad already on screen.
        loadNativeAdLanguage()
        ApplicationPreference.reMemberCurrenPos(position, this)
    }
    private fun loadNativeAdLanguage() {
        NativeAdHandler.getNativeAd(
            this,
            getString(R.string.admob_native_language2),
            { nativeAd ->
                Log.d("onLoadedhhhff", "onLoaded: ")
                // Show the ad and cache it for later screens
                binding.splashAdConstraint.visibility = View.VISIBLE
                // The ad cached earlier is destroyed before it is replaced, so only one language
                // ad is kept. The new one stays in MyConsts for later screens.
                MyConsts.nativeAdLanguage?.destroy()
                MyConsts.nativeAdLanguage=nativeAd
                NativeAdHandler.setAdView(
                    this,
                    binding.splashAdConstraint,
                    R.layout.layout_native_ad_languages,
                    MyConsts.nativeAdLanguage!!
                )
            },
            {
                // On failure the container keeps its current visibility and content.
                Log.d("onLoadedhhhff", "onFailed: ")
            }
        )
    }


}
