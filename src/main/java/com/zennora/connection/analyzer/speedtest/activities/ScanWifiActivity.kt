/*
 * Shows a camera preview that decodes every barcode format the scanner library offers and passes
 * what it reads on to QRScannerActivity, while a native ad slot is filled or hidden depending on
 * connectivity and a remote flag. onCreate inflates the binding, then innit builds the scanner and
 * wires the zoom buttons and the seekbar, which all act on the scanner's zoom and keep the
 * seekbar's progress in step with it. Decoded text is either parsed as a WiFi payload into SSID,
 * PASSWORD and TYPE extras or passed whole as LINK. The preview starts in innit and again in each
 * onResume, and its resources are released in onPause.
 */
package com.zennora.connection.analyzer.speedtest.activities

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.zennora.connection.analyzer.speedtest.ads.NativeAds
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.databinding.ActivityScanWifiBinding
import com.zennora.connection.analyzer.speedtest.utils.RemoteConfigData
import com.zennora.connection.analyzer.speedtest.utils.fullScreenCall
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToInternet

class ScanWifiActivity : AppCompatActivity() {
    /**
     * Assigned in innit, which onCreate runs before onResume, so onResume and the zoom listeners
     * always find it set.
     */
    private lateinit var mScanner: CodeScanner
    private lateinit var binding: ActivityScanWifiBinding
    private lateinit var wifiManager: WifiManager
    /**
     * Stays null when offline; it is assigned only on the online path of loadNativeAds and is then
     * handed to the ad loader.
     */
    private var shimmerFrameLayout: ShimmerFrameLayout? = null
    /**
     * Set by the onAdLoaded callback and kept only so onDestroy can free it.
     */
    private var currentNativeAd: NativeAd? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanWifiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        // Must run after the binding is set, because innit reads the scanner view and the zoom
        // controls from it.
        innit()
        loadNativeAds()
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        fullScreenCall(this)
    }

    private fun innit() {
        mScanner = CodeScanner(this, binding.scannerView)
        mScanner.autoFocusMode = AutoFocusMode.SAFE
        mScanner.isAutoFocusEnabled = true
        mScanner.formats = CodeScanner.ALL_FORMATS
        mScanner.autoFocusMode = AutoFocusMode.SAFE
        mScanner.startPreview()
        // Moving to runOnUiThread keeps parsing and starting the next activity on the main thread,
        // whatever thread the scanner decodes on.
        mScanner.decodeCallback = DecodeCallback { scanResult ->
            runOnUiThread {
                val qrCodeContent = scanResult.text.toString()
                parseWiFiInfoFromQRCode(qrCodeContent)
            }
        }

        mScanner.setErrorCallback { error ->
            val thisErrorCode = error.message
            Log.d("thisErrorCode", thisErrorCode.toString())
        }
        // Each tap adds 10, and a step that would pass 100 is dropped rather than clamped, so from
        // 95 the sum 105 fails the check and the zoom stays at 95.
        binding.btnZoomIn.setOnClickListener {
            try {
                var currentZoom: Int = 0
                try {
                    currentZoom = mScanner.zoom + 10
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (currentZoom <= 100) {
                    mScanner.zoom = currentZoom
                    // Changing the progress also fires onProgressChanged, which applies the same
                    // zoom again, so the button and the seekbar agree.
                    binding.seekbar.progress = currentZoom
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    // fromUser is ignored, so progress set by the zoom buttons also reaches this
                    // line.
                    mScanner.zoom = progress
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStartTrackingTouch(seek: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Each tap subtracts 10, and the step is skipped below 0, so from 5 the result of -5 is
        // rejected and the zoom stays at 5.
        binding.btnZoomOut.setOnClickListener {
            try {
                var currentZoom: Int = 0
                try {
                    currentZoom = mScanner.zoom - 10
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (currentZoom >= 0) {
                    mScanner.zoom = currentZoom
                    binding.seekbar.progress = currentZoom
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    private fun scanQRCode() {

    }

    /**
     * Fields are split on unescaped semicolons, then trimmed and unescaped before their prefix is
     * checked. Unknown fields are ignored, and a repeated prefix keeps its last value.
     */
    private fun parseWiFiInfoFromQRCode(qrCodeContent: String) {
        Log.d("onBackPressed", "parseWiFiInfoFromQRCode $qrCodeContent")
        var ssid: String? = null
        var password: String? = null
        var type: String? = null
        // Only a payload that starts as the standard one does takes this branch. Fields that are
        // never found stay null and are sent as null extras.
        if (qrCodeContent.startsWith("WIFI:")) {
            // WiFi QR payload: fields in any order, each ended by a ';' that no backslash escapes
            // (WIFI:T:<type>;S:<ssid>;P:<password>;;); an escaped character stands for itself.
            val parameters = Regex("""(\\.|[^\\;])+""").findAll(qrCodeContent.substring(5)).map { it.value }
            for (param in parameters) {
                // Worked case: "WIFI:T:WPA;S:Home\;Net;P:abc;;" gives the pieces T:WPA,
                // S:Home\;Net and P:abc. The empty piece between the final semicolons never
                // matches, and unescaping yields the SSID Home;Net.
                val trimmedParam = param.trim().replace(Regex("""\\(.)"""), "$1")
                if (trimmedParam.startsWith("S:")) {
                    ssid = trimmedParam.substring(2)
                }
                if (trimmedParam.startsWith("P:")) {
                    password = trimmedParam.substring(2)
                }
                if (trimmedParam.startsWith("T:")) {
                    type = trimmedParam.substring(2)
                }
            }
            // Both branches send all four keys, so QRScannerActivity always receives SSID,
            // PASSWORD, TYPE and LINK. Here LINK is the empty string.
            val intent = Intent(this, QRScannerActivity::class.java)
            intent.putExtra("SSID", ssid)
            intent.putExtra("PASSWORD", password)
            intent.putExtra("TYPE", type)
            intent.putExtra("LINK", "")
            Log.d("onBackPressed", "parseWiFiInfoFromQRCode: ")
            startActivity(intent)
        } else {
            Log.d("onBackPressed", "parseWiFiInfoFromQRCode:12 $qrCodeContent")
            val intent = Intent(this, QRScannerActivity::class.java)
            intent.putExtra("LINK", qrCodeContent)
            intent.putExtra("SSID", "")
            intent.putExtra("PASSWORD", "")
            intent.putExtra("TYPE", "")
            Log.d("onBackPressed", "parseWiFiInfoFromQRCode: ")
            startActivity(intent)
        }
    }

    /**
     * Offline, the ad container is removed at once. Online, the container and the shimmer stay
     * INVISIBLE, keeping their space, until remote config decides: a value of 1 loads the ad, and
     * anything else sets both ad views to GONE.
     */
    private fun loadNativeAds() {
        if (isConnectedToInternet(this)) {
            binding.scanWifiAdConstraint.visibility = View.INVISIBLE
            shimmerFrameLayout = binding.scanWifiAdLayout.shimmerContainerSmall
            shimmerFrameLayout?.visibility = View.INVISIBLE
            shimmerFrameLayout?.startShimmer()
            RemoteConfigData.loadRemoteConfig(this) {
                Log.d("RemoteValues", "onCreate: $it")
                if (it.admob_native_ad_wifi_scan.value == 1) {
                    loadAds()
                } else {
                    binding.scanWifiAdLayout.root.visibility = View.GONE
                   binding.scanWifiAdConstraint.visibility = View.GONE
                }
            }
        } else {
            binding.scanWifiAdConstraint.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Frees the ad from the last successful load, if there was one.
        currentNativeAd?.destroy()
        super.onDestroy()
    }

    /**
     * Hands the container and the shimmer to NativeAds and keeps the ad it delivers for onDestroy.
     */
    private fun loadAds() {
        NativeAds.loadNativeAdWithoutMediaView(
            binding.scanWifiAdConstraint,
            shimmerFrameLayout,
            this,
            onAdLoaded = { nativeAd ->
                currentNativeAd = nativeAd
            },
            remoteString = R.string.admob_native_ad_wifi_scan
        )
    }


    override fun onResume() {
        super.onResume()
        // Restarts the preview after onPause has released the camera. On first launch, innit has
        // already started it.
        mScanner.startPreview()
    }

    override fun onPause() {
        // Releases the camera while another activity, such as the QRScannerActivity started after
        // a scan, is in front.
        mScanner.releaseResources()
        super.onPause()
    }
}
