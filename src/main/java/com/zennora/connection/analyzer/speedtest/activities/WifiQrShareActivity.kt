/*
 * Collects a network name, password and security type and turns them into a Wi-Fi QR bitmap. The
 * three type buttons go through selectionOnButton, which keeps the chosen label and the
 * highlighted button in step. The create button checks the fields and encodes the payload with
 * ZXing. It stores the bitmap in the shared MyConsts.QRCodeBitmap and opens SaveQrCodeActivity,
 * which gets the name, password and label as an extra. Separately, a native ad loads only when the
 * device is online and the remote config flag allows it.
 */
package com.zennora.connection.analyzer.speedtest.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.ads.NativeAds
import com.zennora.connection.analyzer.speedtest.bases.BaseActivity
import com.zennora.connection.analyzer.speedtest.databinding.ActivityWifiQrShareBinding
import com.zennora.connection.analyzer.speedtest.utils.MyConsts
import com.zennora.connection.analyzer.speedtest.utils.RemoteConfigData
import com.zennora.connection.analyzer.speedtest.utils.fullScreenCall
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToInternet

/**
 * The screen's state lives only in its fields, so a recreated activity starts again at WPA/WPA2
 * with no ad loaded.
 */
class WifiQrShareActivity : BaseActivity() {
    private lateinit var binding: ActivityWifiQrShareBinding
    private var selectedPosition: Int = 0

    /**
     * Kept so onDestroy can release the ad that the loader callback hands back.
     */
    private var currentNativeAd: NativeAd? = null

    /**
     * Set in loadNativeAds before loadAds reads it, so the loader gets the same shimmer view that
     * was started.
     */
    private var shimmerFrameLayout: ShimmerFrameLayout? = null

    /**
     * Starts equal to the label that selectionOnButton(0) sets, so the field and the first
     * highlighted button agree.
     */
    private var selectedSecurityType = "WPA/WPA2"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWifiQrShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Needs binding set, since selectionOnButton paints the button backgrounds; this gives the
        // first button its selected look on open.
        selectionOnButton(0)
        clickListener()
        loadNativeAds()
        fullScreenCall(this)
    }

    private fun clickListener() {
        binding.imgBack.setOnClickListener {
            // Calls the superclass back handling directly, going past any onBackPressed override
            // in this class.
            super.onBackPressed()
        }

        binding.type1.setOnClickListener {
            selectionOnButton(0)
        }

        binding.type2.setOnClickListener {
            selectionOnButton(1)
        }

        binding.type3.setOnClickListener {
            selectionOnButton(2)
        }
        binding.createQrCode.setOnClickListener {
            val ssid = binding.wifiNameET.text.toString()
            val password = binding.passwordET.text.toString()
            // Both fields empty mark both; a blank SSID alone marks the name. An SSID with a blank
            // password (an open network) goes on to encoding.
            if (ssid.isEmpty() && password.isEmpty()) {
                binding.wifiNameET.error = getString(R.string.wifiname_empty)
                binding.passwordET.error = getString(R.string.wifipassword_empty)
            } else if (ssid.isEmpty()) {
                binding.wifiNameET.error = getString(R.string.wifiname_empty)
            } else {
                // The bitmap goes through the shared MyConsts field rather than the Intent, and it
                // is overwritten on each tap. Only the text data travels as the "yourObject"
                // extra.
                MyConsts.QRCodeBitmap =
                    generateWifiQRCode(ssid, password, selectedSecurityType)
                if (MyConsts.QRCodeBitmap != null) {
                    // The label passed here is the screen's own, such as "WPA/WPA2", not the T:
                    // value written into the payload.
                    val qrCodeData = QRCodeData(name = ssid, password = password, selectedSecurityType)
                    startActivity(Intent(this, SaveQrCodeActivity::class.java).putExtra("yourObject",qrCodeData))
                    Log.d("QRCodeCreated", "clickListener:${MyConsts.QRCodeBitmap} ")
                } else {
                    Log.d("QRCodeCreated", "clickListener:bitmap is null ")
                }
            }
        }
    }

    /**
     * Builds a Wi-Fi QR payload. For example, ssid "Home", password "abc123" and type "WPA/WPA2"
     * give "WIFI:S:Home;P:abc123;T:WPA;". securityType carries whichever security label is
     * selected; its standard type is written. Returns null when ZXing throws WriterException.
     */
    fun generateWifiQRCode(ssid: String, password: String, securityType: String): Bitmap? {
        // Construct the Wi-Fi QR code data string
        val wifiQRCodeData = StringBuilder("WIFI:S:")
        // \ ; , : and " in the name and password are escaped with a backslash.
        val special = Regex("""([\\;,:"])""")
        // Each special character gains one backslash, so the name a;b is written as a\;b and the
        // field separators stay unambiguous.
        wifiQRCodeData.append(ssid.replace(special, """\\$1""")).append(";P:")
        wifiQRCodeData.append(password.replace(special, """\\$1""")).append(";T:")
        // "WEP" falls through to else and is written as it is, so T:WEP. An unknown label would be
        // copied in unchanged too.
        val type = when (securityType) { "WPA/WPA2" -> "WPA"; "None" -> "nopass"; else -> securityType }
        wifiQRCodeData.append(type).append(";")


        // Generate and return the Bitmap for the Wi-Fi QR code using ZXing library
        var bitmap: Bitmap?
        try {
            // Encodes a 500 by 500 module matrix, and BarcodeEncoder then paints it into a Bitmap
            // of that size.
            val result = MultiFormatWriter().encode(
                wifiQRCodeData.toString(), BarcodeFormat.QR_CODE, 500, 500
            )
            val barcodeEncoder = BarcodeEncoder()
            bitmap = barcodeEncoder.createBitmap(result)
        } catch (e: WriterException) {
            bitmap = null
            e.printStackTrace()
        }

        return bitmap
    }

    /**
     * Keeps selectedPosition, selectedSecurityType and the highlighted button in step. The mapping
     * is 0 to "WPA/WPA2", 1 to "WEP" and 2 to "None"; the payload's T: field takes the standard
     * type of that label. Any other position changes nothing.
     */
    private fun selectionOnButton(position: Int) {
        // Each branch sets all three backgrounds, so exactly one button looks selected whatever
        // came before.
        when (position) {
            0 -> {
                selectedPosition = 0
                selectedSecurityType = "WPA/WPA2"
                binding.type1.setBackgroundResource(R.drawable.round_curve_selected)
                binding.type2.setBackgroundResource(R.drawable.round_curve)
                binding.type3.setBackgroundResource(R.drawable.round_curve)
            }

            1 -> {
                selectedPosition = 1
                selectedSecurityType = "WEP"
                binding.type1.setBackgroundResource(R.drawable.round_curve)
                binding.type2.setBackgroundResource(R.drawable.round_curve_selected)
                binding.type3.setBackgroundResource(R.drawable.round_curve)
            }

            2 -> {
                selectedPosition = 2
                selectedSecurityType = "None"
                binding.type1.setBackgroundResource(R.drawable.round_curve)
                binding.type2.setBackgroundResource(R.drawable.round_curve)
                binding.type3.setBackgroundResource(R.drawable.round_curve_selected)
            }
        }
    }

    private fun loadNativeAds() {

        // Offline, the ad area is hidden at once and no remote config fetch or shimmer starts.
        val isConnected: Boolean = isConnectedToInternet(this@WifiQrShareActivity)
        if (isConnected) {

            // INVISIBLE rather than GONE keeps the ad area's space in the layout while the config
            // and ad load, so the form does not jump.
            binding.shareWifiAdConstraint.visibility = View.INVISIBLE

            shimmerFrameLayout = binding.shareWifiAdLayout.shimmerContainerSmall
            shimmerFrameLayout?.visibility = View.INVISIBLE
            shimmerFrameLayout?.startShimmer()

            // The decision waits for the remote config callback, and only a value of exactly 1 for
            // the wifi-share flag requests an ad. Any other value hides the ad views for good.
            RemoteConfigData.loadRemoteConfig(this) {
                Log.d("RemoteValues", "onCreate: $it")

                if (it.admob_native_ad_wifi_share.value == 1) {

                    loadAds()
                } else {
                    // Both the included shimmer layout and the ad container are removed, so no
                    // empty space is left.
                    binding.shareWifiAdLayout.root.visibility = View.GONE
                    binding.shareWifiAdConstraint.visibility = View.GONE
                }
            }
        } else {
            binding.shareWifiAdConstraint.visibility = View.GONE

        }
    }

    override fun onDestroy() {
        // Destroyed before super.onDestroy, and only if a load had finished and the callback had
        // stored an ad.
        currentNativeAd?.destroy()
        super.onDestroy()
    }

    private fun loadAds() {
        // Asks for the variant with no rating, showing both headline and media. The loader gets
        // the container and the shimmer, and it reports the ad through the callback stored above.
        NativeAds.loadNativeAdWithoutRating(
            binding.shareWifiAdConstraint,
            shimmerFrameLayout,
            this,
            { nativeAd ->
                currentNativeAd = nativeAd
            },
            nativeId = R.string.admob_native_ad_wifi_share,
            isHeadlineVisible = true,
            isMediaVisibility = true
        )

    }
}

/**
 * The getter builds a new list on every read, so changes to one list's entries never reach the
 * next read. Only the first of the sixteen entries is created with true.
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
