/*
 * Runs the splash screen, which gathers ad consent and preloads ads while a start button is held
 * back. When the remote consent_form flag is 1, consent is requested first, and ad SDK startup is
 * guarded by an atomic flag so it runs at most once. When online, remote config decides which
 * splash ads load: an interstitial or else an app-open ad, plus a native ad shown in the shimmer
 * area. The start button appears after a 9000 ms timer or when the setVisibilityCallBack block
 * runs. A tap then opens the language screen on first run or the home screen otherwise, and the
 * splash finishes.
 */
package com.zennora.connection.analyzer.speedtest.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.realpacific.clickshrinkeffect.applyClickShrink
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.ads.InterstitialAdsSplash
import com.zennora.connection.analyzer.speedtest.ads.NativeAdHandler
import com.zennora.connection.analyzer.speedtest.ads.NativeAds
import com.zennora.connection.analyzer.speedtest.ads.SplashAppOpen
import com.zennora.connection.analyzer.speedtest.bases.BaseActivity
import com.zennora.connection.analyzer.speedtest.databinding.ActivitySplashBinding
import com.zennora.connection.analyzer.speedtest.utils.ApplicationPreference
import com.zennora.connection.analyzer.speedtest.utils.MyConsts
import com.zennora.connection.analyzer.speedtest.utils.RemoteConfigData
import com.zennora.connection.analyzer.speedtest.utils.checkLocalization
import com.zennora.connection.analyzer.speedtest.utils.fullScreenCall
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToInternet
import com.zennora.connection.analyzer.speedtest.utils.remoteConfig
import com.zennora.connection.analyzer.speedtest.utils.setDebouncedClickListener
import com.zennora.connection.analyzer.speedtest.utils.setVisibilityCallBack
import com.zennora.connection.analyzer.speedtest.utils.setNativeAdLanguage
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {
    private var binding: ActivitySplashBinding? = null
    private lateinit var consentInformation: ConsentInformation
    private var currentNativeAd: NativeAd? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var shimmerFrameLayout: ShimmerFrameLayout? = null
    /**
     * Delay in milliseconds before initThings shows the start button, whether or not any ad has
     * loaded.
     */
    private val SPLASH_TIME_OUT = 9000
    /**
     * Flipped to true by the first initializeMobileAdsSdk call, which makes every later call
     * return at once.
     */
    private var isMobileAdsInitializeCalled = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        checkLocalization(this)
        setContentView(binding?.root)
        firebaseAnalytics = Firebase.analytics

        // This flag is read before the loadRemoteConfig call below, so it uses whatever values
        // remoteConfig holds at this point.
        if (remoteConfig.consent_form.value == 1) {
            getContsentForm()
        }

        if (isConnectedToInternet(this)) {
            // The language native ad is preloaded only on first run, because only then does the
            // start button lead to LanguageActivity.
            if (ApplicationPreference.isFirstTime(this)) {
                loadNativeAdLanguage()
            }
        }

        binding?.getStarted?.applyClickShrink()
        if (isConnectedToInternet(this)) {
            binding?.splashAdConstraint?.visibility = View.INVISIBLE
            // The shimmer is started but kept invisible; loadAds passes it along as the
            // placeholder for the native ad.
            shimmerFrameLayout = binding?.splashAdLayout?.shimmerContainerBig
            shimmerFrameLayout?.visibility = View.INVISIBLE
            shimmerFrameLayout?.startShimmer()
        }


        if (isConnectedToInternet(this)) {

        RemoteConfigData.loadRemoteConfig(this) {

            Log.d("RemoteValues", "onCreate: $it")
            // The interstitial takes priority: the app-open ad is fetched only when the
            // interstitial flag is not 1, so at most one of the two is requested. The native ad is
            // decided on its own below.
            if (it.admob_splash_inter_id.value == 1) {
                // We check If Interstitial is enabled in remote or not

                    InterstitialAdsSplash.getInstance()
                        .loadSplashInterstitialAd(this)

            } else if (it.app_open_splash.value == 1) {



                    SplashAppOpen(
                        this, this
                    ).fetchAd()
            }


            if (it.admob_native_ad_splash.value == 1) {
                loadAds()
            } else {
                // When the native splash ad is off, its layout is removed so it takes no space.
                binding?.splashAdLayout?.root?.visibility = View.GONE
            }

        }
    }

        // This is a second way to reveal the start button. Whichever of this block and the timer
        // runs first shows the button, and the other only sets the same visibility again.
        setVisibilityCallBack {
            binding?.progressBar?.visibility = View.INVISIBLE
            binding?.getStarted?.visibility = View.VISIBLE
        }

        initThings()
        onClickListeners()
        fullScreenCall(this)

    }


    /**
     * The delayed task is posted to the main looper, so it touches views on the UI thread. With
     * SPLASH_TIME_OUT 9000 it runs 9 seconds after onCreate.
     */
    private fun initThings() {
        // Show the start button once the splash timeout has passed
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.progressBar?.visibility = View.INVISIBLE
            binding?.getStarted?.visibility = View.VISIBLE
        }, SPLASH_TIME_OUT.toLong())
    }

    private fun onClickListeners() {
        // Both branches call finish, so pressing back from the next screen does not return to the
        // splash.
        binding?.getStarted?.setDebouncedClickListener {
            if (ApplicationPreference.isFirstTime(this)) {
                startActivity(Intent(this, LanguageActivity::class.java))
                finish()
            } else {
                startActivity(Intent(this, HomeMainActivity::class.java))
                finish()
            }
        }

    }

    /**
     * Hashes ANDROID_ID with MD5 and writes each of the 16 bytes as two hex digits, so byte 0x0a
     * becomes "0a" and the result is 32 uppercase characters. Returns an empty string when
     * ANDROID_ID is null.
     */
    private fun getMD5HashedDeviceId(activity: Activity): String {
        val deviceId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
        return deviceId?.let {
            val md = MessageDigest.getInstance("MD5")
            val bytes = md.digest(it.toByteArray())
            bytes.joinToString("") { byte -> "%02x".format(byte) }.uppercase(Locale.ROOT)
        } ?: ""
    }
    /**
     * Logs an analytics event, then requests a consent info update. On success the form is shown
     * if required, and ads start once consent allows.
     */
    private fun getContsentForm(){
        val debugSettings = ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId(getMD5HashedDeviceId(this))
            .build()

        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        val bundle = Bundle()
        bundle.putString("cmp", "open")
        firebaseAnalytics.logEvent("consent_form_event", bundle)
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) {
                        loadAndShowError ->
                    // Consent has been gathered.
                    Log.w(
                        "TAG", String.format(
                            "%s: %s",
                            loadAndShowError?.errorCode,
                            loadAndShowError?.message
                        )
                    )
                    // This callback runs after the form closes or fails to load. The error and its
                    // fields may be null, so both are logged with safe calls.
                    if (consentInformation.canRequestAds()) {
                        initializeMobileAdsSdk()
                    }
                }
            },
            {requestConsentError ->
                Log.w(
                    "TAG",
                    String.format("%s: %s", requestConsentError.errorCode, requestConsentError.message)
                )
            }
        )
        // Checked right after the request as well, so consent stored from an earlier session lets
        // ads start without waiting for the callbacks. The atomic flag keeps this from starting
        // them twice.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the old value, so only the first caller sees false and goes on. A
        // second call from the consent callback returns here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        // Initialization runs on the IO dispatcher inside lifecycleScope, so it is cancelled if
        // the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            // Initialize the Google Mobile Ads SDK on a background thread.
            MobileAds.initialize(this@SplashActivity)
        }
    }



    override fun onDestroy() {
        // Destroys the native ad kept by the loadAds callback so its resources are released with
        // the activity.
        currentNativeAd?.destroy()
        super.onDestroy()
    }

    private fun loadAds() {
        // The load starts only when the ad container exists. The success callback keeps the ad so
        // onDestroy can destroy it.
        binding?.splashAdConstraint?.let {
            NativeAds.loadNativeAdWithoutRating(
                it,
                shimmerFrameLayout,
                this,
                {
                    currentNativeAd = it
                },
                nativeId = R.string.admob_native_ad_splash,
                isHeadlineVisible = true,
                isMediaVisibility = true
            )
        }
    }
    private fun loadNativeAdLanguage() {
        // The result is stored in MyConsts for use outside this activity. A failure stores null,
        // so anything reading it must handle a missing ad.
        NativeAdHandler.getNativeAd(this, getString(R.string.admob_native_language2), { nativeAd ->
            Log.d("onLoadedhhh", "onLoaded: ")

            MyConsts.setNativeAdLanguage(nativeAd)
        }, {
            Log.d("onLoadedhhh", "onFailed: ")

            MyConsts.setNativeAdLanguage(null)
        })
    }

}
