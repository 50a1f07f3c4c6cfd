/*
 * Lets the user pick a password length from 8 to 15 and any mix of symbol, number, uppercase and
 * lowercase options, then builds a password with generatePassword and shows it in the edit field
 * for copying. The four selection flags and counterNumber are shared state: the click listeners
 * set up in setupListeners change them, and the generate button reads them. onCreate also starts a
 * native ad load. When online, a shimmer placeholder is shown and remote config decides whether
 * loadAds runs. The loaded ad is kept in currentNativeAd so onDestroy can release it.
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
import com.zennora.connection.analyzer.speedtest.databinding.ActivityPasswordGenrtorBinding
import com.zennora.connection.analyzer.speedtest.utils.RemoteConfigData
import com.zennora.connection.analyzer.speedtest.utils.copyToClipboard
import com.zennora.connection.analyzer.speedtest.utils.fullScreenCall
import com.zennora.connection.analyzer.speedtest.utils.generatePassword
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToInternet
import com.zennora.connection.analyzer.speedtest.utils.onBackPress
import com.zennora.connection.analyzer.speedtest.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class PasswordGeneratorActivity : Hilt_PasswordGeneratorActivity() {
    private lateinit var binding: ActivityPasswordGenrtorBinding
    /**
     * Password length shown in binding.number; the increment and decrement listeners keep it
     * within 8..15 inclusive, and it starts at the minimum.
     */
    private var counterNumber = 8

    /**
     * Only the symbol option starts on, so Generate works on the first tap without any other
     * selection.
     */
    private var symbolSelected = true
    private var isLowerCaseSelected = false
    private var isUpperCaseSelected = false
    private var isNumberSelected = false

    /**
     * Set by the ad-loaded callback in loadAds and held so onDestroy can call destroy on it.
     */
    private var currentNativeAd: NativeAd? = null
    /**
     * Assigned and started only on the online path of loadNativeAds, which is also the only path
     * that reaches loadAds.
     */
    private var shimmerFrameLayout: ShimmerFrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordGenrtorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // binding must already be inflated here because loadNativeAds reads several of its views.
        loadNativeAds()

        setupListeners()
        onBackPress(this@PasswordGeneratorActivity)
        fullScreenCall(this@PasswordGeneratorActivity)
    }

    private fun setupListeners() {
        binding.backIcon.setOnClickListener {
            finish()
        }

        binding.increment.setOnClickListener {
            // At 15 a tap only shows a toast, so the length never exceeds 15; for example 14
            // becomes 15 and the next tap shows the limit message.
            if (counterNumber < 15) {
                counterNumber++
                binding.number.text = counterNumber.toString()
            } else {
                showToast(this, getString(R.string.limit_is_15_only_characters))
            }
        }

        binding.decrement.setOnClickListener {
            // At 8 the decrement is refused with a toast, so the length never drops below its
            // starting value.
            if (counterNumber > 8) {
                counterNumber--
                binding.number.text = counterNumber.toString()
            } else {
                showToast(this, getString(R.string.minimum_is_8_characters))
            }
        }

        binding.btnGenerate.setOnClickListener {
            // At least one character class must be on; with all four off, generatePassword is not
            // called and a toast asks for a selection.
            if (symbolSelected || isNumberSelected || isLowerCaseSelected || isUpperCaseSelected) {
                val password = generatePassword(this, counterNumber, isLowerCaseSelected, isUpperCaseSelected, isNumberSelected, symbolSelected)
                // The field is updated only for a non-empty result, so an empty return leaves the
                // previous password in place.
                if (password.isNotEmpty()) {
                    binding.editText.setText(password)
                }
            } else {
                showToast(this, getString(R.string.please_select_an_option_to_generate_password))
            }
        }

        binding.copy.setOnClickListener {
            // An empty field is skipped, so nothing is copied before a password exists.
            if (binding.editText.text.isNotEmpty()) {
                copyToClipboard(this, binding.editText.text.toString())
            }
        }

        // Symbol button
        binding.symbols.setOnClickListener {
            // Each option button flips its flag and swaps its background to match; symbols and
            // numbers use the left-style drawables, upper and lower case the right-style ones.
            if (symbolSelected) {
                symbolSelected = false
                binding.symbols.setBackgroundResource(R.drawable.option_btn_genrator_style)
            } else {
                symbolSelected = true
                binding.symbols.setBackgroundResource(R.drawable.option_btn_genrator_style_left_selected)
            }
        }

        binding.numberBtn.setOnClickListener {
            if (isNumberSelected) {
                isNumberSelected = false
                binding.numberBtn.setBackgroundResource(R.drawable.option_btn_genrator_style)
            } else {
                isNumberSelected = true
                binding.numberBtn.setBackgroundResource(R.drawable.option_btn_genrator_style_left_selected)
            }
        }

        binding.upperCase.setOnClickListener {
            if (isUpperCaseSelected) {
                isUpperCaseSelected = false
                binding.upperCase.setBackgroundResource(R.drawable.option_btn_genrator_style_right)
            } else {
                isUpperCaseSelected = true
                binding.upperCase.setBackgroundResource(R.drawable.option_btn_genrator_style_right_selected)
            }
        }

        binding.lowerCase.setOnClickListener {
            if (isLowerCaseSelected) {
                isLowerCaseSelected = false
                binding.lowerCase.setBackgroundResource(R.drawable.option_btn_genrator_style_right)
            } else {
                isLowerCaseSelected = true
                binding.lowerCase.setBackgroundResource(R.drawable.option_btn_genrator_style_right_selected)
            }
        }
    }

    private fun loadNativeAds(){
        // Offline, the whole ad container is hidden and neither the shimmer nor remote config is
        // touched.
        val isNetworkConnected = isConnectedToInternet(this)
        if (isNetworkConnected){
            binding.splashAdConstraint.visibility = View.VISIBLE
            shimmerFrameLayout = binding.splashAdLayout.shimmerContainerBig
            shimmerFrameLayout?.visibility = View.VISIBLE
            shimmerFrameLayout?.startShimmer()
            RemoteConfigData.loadRemoteConfig(this) { remoteAdSettings ->
                Log.d("RemoteValues", "onCreate: $remoteAdSettings")
                // A remote value of 1 enables the ad; any other value hides both the ad layout,
                // which holds the shimmer, and its container.
                if (remoteAdSettings.admob_native_ad_splash.value == 1) {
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
        // Releases the stored ad before teardown; the safe call skips this when no ad was loaded.
        currentNativeAd?.destroy()
        super.onDestroy()
    }

    private fun loadAds() {
        // Headline hidden and media shown; the callback stores the loaded ad for onDestroy.
        NativeAds.loadNativeAdWithoutRating(
            binding.splashAdConstraint,
            shimmerFrameLayout,
            this,
            { ad -> currentNativeAd = ad },
            nativeId = R.string.admob_native_ad_splash,
            isHeadlineVisible = false,
            isMediaVisibility = true
        )
    }
}
