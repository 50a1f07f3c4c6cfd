/*
 * Displays a generated Wi-Fi QR code with its network name, password and security type, and lets
 * the user tint it from a color grid and save or share it, with an optional native ad below. The
 * bitmap lives in the shared MyConsts.QRCodeBitmap rather than in the intent. initData shows it,
 * the save and share buttons read it at click time, and onColorCodeSelected overwrites it with the
 * tinted result, so the last tint chosen is what gets saved or shared. The text fields come from a
 * QRCodeData parcelable under the "yourObject" key.
 */
package com.zennora.connection.analyzer.speedtest.activities

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.zennora.connection.analyzer.speedtest.ads.NativeAds
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.adapters.ColorAdapter
import com.zennora.connection.analyzer.speedtest.databinding.ActivitySaveQrCodeBinding
import com.zennora.connection.analyzer.speedtest.utils.MyConsts
import com.zennora.connection.analyzer.speedtest.utils.RemoteConfigData
import com.zennora.connection.analyzer.speedtest.utils.fullScreenCall
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToInternet
import com.zennora.connection.analyzer.speedtest.utils.saveBitmap
import com.zennora.connection.analyzer.speedtest.utils.shareBitmapToWhatsApp
import com.zennora.connection.analyzer.speedtest.utils.toColorBitmap

class SaveQrCodeActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySaveQrCodeBinding
    /**
     * This is the screen's own copy of the palette; the adapter is given this same list, so the
     * selection flags set in onColorCodeSelected are what the grid draws.
     */
    private lateinit var colorList:  ArrayList<ColorList>
    private var qrCodeData: QRCodeData? = null
    private var currentNativeAd: NativeAd? = null
    private var shimmerFrameLayout: ShimmerFrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySaveQrCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        colorList = ArrayList(color)
        binding.imgBack.setOnClickListener {
            super.onBackPressed()
        }
        // Leaves for HomeMainActivity and finishes this screen, so pressing back there does not
        // return here.
        binding.refreshDevices.setOnClickListener {
            startActivity(Intent(this,HomeMainActivity::class.java))
            finish()
        }
        initRC()
        initCanvas()
        initData()
        loadNativeAds()
        fullScreenCall(this)
    }
    private fun initRC() {
        binding.colorRecyclarView.layoutManager = GridLayoutManager(this, 8) // Set the column count to 8
        binding.colorRecyclarView.adapter = ColorAdapter(this@SaveQrCodeActivity,colorList) { position ->
            // handle item click here
            onColorCodeSelected(position)
        }
    }

    private fun initCanvas() {

    }

    private fun initData() {
        if (intent != null) {
            // The text fields use safe calls, so a missing parcelable leaves all three labels
            // empty instead of failing.
            val qrData = intent.getParcelableExtra<QRCodeData?>("yourObject")
            binding.wifinameDynamicTV.text = qrData?.name
            binding.wifinameDynamicPassword.text = qrData?.password
            binding.wifinameDynamicSecurity.text = qrData?.securityType
            if (MyConsts.QRCodeBitmap != null) {
                binding.qrCodeImage.setImageBitmap(MyConsts.QRCodeBitmap)
            }
            // Both buttons check the shared bitmap at click time, not at setup, so a bitmap
            // replaced by a color change is the one saved or shared; while it is null a tap does
            // nothing.
            binding.save.setOnClickListener {
                if (MyConsts.QRCodeBitmap != null) {
                    saveBitmap(this, MyConsts.QRCodeBitmap!!, this)
                }
            }
            binding.share.setOnClickListener {
                if (MyConsts.QRCodeBitmap != null) {
                    shareBitmapToWhatsApp(this, MyConsts.QRCodeBitmap!!, this)
                }
            }
        }
    }
    private fun loadNativeAds() {
        if (isConnectedToInternet(this)) {
            // While online, the ad area starts INVISIBLE, which keeps its layout space, and the
            // shimmer placeholder runs until remote config decides whether to show an ad.
            binding.splashAdConstraint.visibility = View.INVISIBLE
            shimmerFrameLayout = binding.splashAdLayout.shimmerContainerBig
            shimmerFrameLayout?.visibility = View.INVISIBLE
            shimmerFrameLayout?.startShimmer()
            RemoteConfigData.loadRemoteConfig(this) {
                Log.d("RemoteValues", "onCreate: $it")
                // Only a remote value of exactly 1 loads the ad; any other value collapses both
                // the ad layout and its container to GONE. When offline, the container is
                // collapsed without consulting remote config.
                if (it.admob_native_ad_wifi_scan.value == 1) {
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
    private fun loadAds() {
        // The container and shimmer are handed to NativeAds so it can replace the placeholder with
        // the ad; the loaded ad is kept in currentNativeAd.
        NativeAds.loadNativeAdWithoutMediaView(
            binding.splashAdConstraint,
            shimmerFrameLayout,
            this@SaveQrCodeActivity,
            { nativeAd ->
                currentNativeAd = nativeAd
            },
            null,R.string.admob_native_ad_wifi_share
        )
    }

     private fun onColorCodeSelected(pos: Int) {
         // Every selection flag is cleared before the tapped one is set, so exactly one color is
         // marked. map is used only for its side effect and its result is discarded;
         // notifyDataSetChanged then redraws all cells so the old highlight disappears.
         colorList.map {
             it.selectedColor =  false }
         colorList[pos].selectedColor = true
         binding.colorRecyclarView.adapter?.notifyDataSetChanged()
        val colorCode=colorList[pos].colorCode
         // colorCode is resolved as a color resource to an ARGB value; a null code leaves
         // tintColor null, which clears any filter on the image.
         val tintColor = colorCode?.let { ContextCompat.getColor(this, it) }
         val drawable = binding.qrCodeImage.drawable
         // LIGHTEN keeps the lighter of tint and pixel in each channel, so dark modules take the
         // tint while the white background stays white. For example, a red tint 255,0,0 over a
         // black module 0,0,0 gives 255,0,0, and over white 255,255,255 it stays white.
         drawable.colorFilter = tintColor?.let {
             PorterDuffColorFilter(it, PorterDuff.Mode.LIGHTEN)
         }
         drawable.invalidateSelf()
         // The result of toColorBitmap replaces the shared bitmap only when it is non-null; a null
         // result keeps the previous bitmap for save and share.
         val bitmap = toColorBitmap(this, drawable)
         if (bitmap != null) {
             MyConsts.QRCodeBitmap = bitmap
         }
    }


}
