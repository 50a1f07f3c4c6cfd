/*
 * Runs a ping, download and upload test against the nearest speed-test host and animates a dial
 * needle as rates arrive, with a native ad shown above. onCreate sets up the ad placeholder, binds
 * views in initView, then wires clicks; the start button's handler does all the test work in a
 * coroutine on a background dispatcher. That coroutine waits for the host list, picks the closest
 * host by straight-line distance, and runs the three tests strictly in sequence, polling each
 * one's rates. Every view change is posted back with runOnUiThread, and the needle angle passes
 * between polls through SpeedTestFragment.position and lastPosition.
 */
package com.zennora.connection.analyzer.speedtest.activities

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.ads.NativeAds
import com.zennora.connection.analyzer.speedtest.bases.BaseActivity
import com.zennora.connection.analyzer.speedtest.databinding.ActivitySpeedTestBinding
import com.zennora.connection.analyzer.speedtest.fragments.SpeedTestFragment
import com.zennora.connection.analyzer.speedtest.speedtestmodule.HttpDownloadTest
import com.zennora.connection.analyzer.speedtest.speedtestmodule.HttpUploadTest
import com.zennora.connection.analyzer.speedtest.speedtestmodule.PingTest
import com.zennora.connection.analyzer.speedtest.utils.GetSpeedTestHostsHandler
import com.zennora.connection.analyzer.speedtest.utils.fullScreenCall
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToInternet
import com.zennora.connection.analyzer.speedtest.utils.setDebouncedClickListener
import com.zennora.connection.analyzer.speedtest.utils.showMessage
import java.text.DecimalFormat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SpeedTestActivity : BaseActivity() {

    /**
     * Inflated in onCreate before anything else, so every other method can read views through it.
     */
    lateinit var binding: ActivitySpeedTestBinding
    lateinit var startButton: LottieAnimationView
    lateinit var speedStatus: TextView

    lateinit var constrainDial: ConstraintLayout
    /**
     * Holds the most recent needle animation; each poll replaces it with a new one built on the UI
     * thread.
     */
    var rotate: RotateAnimation? = null

    lateinit var barImageView: ImageView

    lateinit var pingTextView: TextView
    lateinit var downloadTextView: TextView
    lateinit var uploadTextView: TextView

    /**
     * Formats values with at most two decimals, for example 3.14159 as "3.14" and 2.0 as "2".
     */
    lateinit var dec: DecimalFormat

    private var currentNativeAd: NativeAd? = null
    private var shimmerFrameLayout: ShimmerFrameLayout? = null

    /**
     * Created on the first tap and kept across later taps, so the host list is fetched only once
     * unless the wait times out and clears it.
     */
    var getSpeedTestHostsHandler: GetSpeedTestHostsHandler? = null
    /**
     * Values matched against index 5 of a host entry; while it is null, no host is skipped.
     */
    var tempBlackList: HashSet<String>? = null

    companion object {
        var position = 0
        var lastPosition = 0
        var progressValue = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Initialization order matters: the shimmer placeholder is assigned before loadAds so the
        // ad loader receives it, and initView fills the lateinit views before clickListeners
        // touches startButton.
        super.onCreate(savedInstanceState)
        binding = ActivitySpeedTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (isConnectedToInternet(this)) {
            binding.nativeAdConstraint.visibility = View.VISIBLE
            // Offline, shimmerFrameLayout stays null and loadAds is handed null for it.
            shimmerFrameLayout = binding.nativeAdLayout.shimmerContainerBig
            shimmerFrameLayout?.visibility = View.VISIBLE
            shimmerFrameLayout?.startShimmer()
        } else
            binding.nativeAdConstraint.visibility = View.GONE

        loadAds()
        initView()
        clickListeners()
        fullScreenCall(this)

    }


    private fun loadAds() {
        // The callback keeps the loaded ad in currentNativeAd.
        NativeAds.loadNativeAdWithoutRating(
            binding.nativeAdConstraint,
            shimmerFrameLayout,
            this,
            { nativeAd -> currentNativeAd = nativeAd },
            nativeId = R.string.admob_native_ad_speed_test,
            isMediaVisibility = true,
            isHeadlineVisible = true
        )
    }

    private fun initView() {

        // Created here rather than at declaration, so it must exist before any test updates a text
        // view.
        dec = DecimalFormat("#.##")

        startButton = binding.startButton
        speedStatus = binding.speedTestCurrentStatus
        barImageView = binding.barImageView
        pingTextView = binding.pingTextView
        downloadTextView = binding.downloadTextView
        uploadTextView = binding.uploadText
        ClickShrinkUtils.applyClickShrink(startButton)

    }

    private fun clickListeners() {

        // Back goes through the normal back-press handling.
        binding.backSpeedTest.setDebouncedClickListener {
            onBackPressed()
        }

        ClickShrinkUtils.applyClickShrink(startButton)
        startButton.setDebouncedClickListener {
            // The connection is checked on each tap; without one, only a message is shown and no
            // test starts.
            if (isConnectedToInternet(this)) {
                startButton.visibility = View.GONE
                binding.constrainDia.visibility = View.VISIBLE
                // A handler is created and started only when none exists, so repeated taps reuse
                // the hosts it already loaded.
                if (getSpeedTestHostsHandler == null) {
                    getSpeedTestHostsHandler = GetSpeedTestHostsHandler()
                    getSpeedTestHostsHandler!!.start()
                }

                // The whole test runs in the activity's lifecycleScope, so it is cancelled when
                // the activity is destroyed, which ends the main polling loop through isActive.
                lifecycleScope.launch(Dispatchers.Default) {

                    runOnUiThread {
                        speedStatus.text = "Connecting to the best server based on ping..."
                    }

                    // Polls every 100 ms for up to 600 tries, about 60 seconds; on timeout the
                    // dial is hidden, the start button returns, and the handler is dropped so the
                    // next tap builds a new one.
                    var i = 600
                    while (!getSpeedTestHostsHandler!!.isFinished) {
                        i--
                        try {
                            Thread.sleep(100)
                        } catch (e: InterruptedException) {
                        }
                        if (i <= 0) {
                            runOnUiThread {
                                Toast.makeText(
                                    applicationContext,
                                    getString(R.string.no_connection),
                                    Toast.LENGTH_LONG
                                ).show()
                                startButton.visibility = View.VISIBLE
                                binding.constrainDia.visibility = View.GONE
                            }

                            getSpeedTestHostsHandler = null
                            return@launch
                        }
                    }

                    // mapKey gives each host id's URL and mapValue its fields, read below as 0
                    // latitude, 1 longitude, 2 location label, 5 the blacklist key and 6 the host
                    // used for ping.
                    val hostsList =
                        getSpeedTestHostsHandler?.mapKey
                    val hostsMap =
                        getSpeedTestHostsHandler?.mapValue

                    val selfLat =
                        getSpeedTestHostsHandler?.selfLat
                    val selfLon =
                        getSpeedTestHostsHandler?.selfLon

                    // Starting bound for the nearest search: any host closer than this replaces
                    // it; if none is closer, pingId stays 0 and host id 0 is used.
                    var tempDistance = 19349458.0
                    var hostDistance = 0.0
                    var pingId = 0

                    // Pick the nearest host that is not blacklisted
                    for (id in hostsList!!.keys) {
                        var skip = false

                        if (tempBlackList != null) {
                            if (tempBlackList!!.contains(hostsMap!![id]!![5])) {
                                skip = true
                            }
                        }

                        if (!skip) {

                            // When the handler has no own coordinate, that field keeps the
                            // Location default of 0.0; a host without coordinates is likewise
                            // measured at 0.0.
                            val source = Location("Source")
                            if (selfLat != null) {
                                source.latitude = selfLat
                            }
                            if (selfLon != null) {
                                source.longitude = selfLon
                            }
                            val location =
                                hostsMap?.get(id)

                            val dest = Location("Dest")
                            val destLat = location?.get(0)?.toDouble() ?: 0.0
                            dest.latitude = destLat
                            val destLon =
                                location?.get(1)?.toDouble() ?: 0.0
                            dest.longitude = destLon

                            // distanceTo gives metres, so hostDistance is later divided by 1000
                            // for kilometres, for example 12340 m shown as "12.34 km".
                            val distance = source.distanceTo(dest).toDouble()

                            // Strictly greater, so when two hosts are equally near the one seen
                            // first is kept.
                            if (tempDistance > distance) {
                                hostDistance = distance
                                tempDistance = distance
                                pingId = id
                            }

                        }

                    }
                    val url = hostsList[pingId]
                    // Every test below uses the https form of the chosen host's URL.
                    val httpsUrl = url?.replace("http://", "https://")

                    val hostLocation =
                        hostsMap?.get(pingId)

                    // With no entry for the chosen id, the message stays up for 3000 ms before the
                    // start button returns and the coroutine ends without testing.
                    if (hostLocation == null) {
                        runOnUiThread {
                            speedStatus.text = "There was a problem in getting Sever Location.\n" + "Try again later."
                            // This runs inside runOnUiThread, so myLooper here is the main looper.
                            Handler(Looper.myLooper()!!).postDelayed({
                                startButton.visibility = View.VISIBLE
                                binding.constrainDia.visibility = View.GONE
                            }, 3000)
                        }
                        return@launch
                    }

                    runOnUiThread {
                        speedStatus.text = java.lang.String.format(
                            "Host Location: %s \n[Distance: %s km]",
                            hostLocation[2],
                            DecimalFormat("#.##").format(hostDistance / 1000)
                        )
                    }

                    // Resets all readouts to zero before the new run starts updating them.
                    runOnUiThread {
                        pingTextView.text = "0 ms"
                        downloadTextView.text = "0 Mbps"
                        uploadTextView.text = "0 Mbps"
                        binding.tempSpeed.text = "0 Mbps"
                    }

                    val pingDataPoints = ArrayList<Double>()
                    val dlSpeedDataPoints = ArrayList<Double>()
                    val ulSpeedDataPoints = ArrayList<Double>()

                    // The ":8080" port suffix is removed from the ping host before it is passed
                    // on.
                    val ping = PingTest(
                        hostLocation[6].replace(":8080", ""),
                        3
                    )

                    val newUrl = httpsUrl?.replace(httpsUrl.split("/").last(), "")
                    val downloadTest = HttpDownloadTest(newUrl)
                    val uploadTest = HttpUploadTest(httpsUrl)

                    // The started flags keep each test from being started twice; the finished
                    // flags are latched from isFinished only at the end of a pass, so a test
                    // starts one pass after the previous one reports done.
                    var pingTestStarted = false
                    var downloadTestStarted = false
                    var uploadTestStarted = false
                    var pingTestFinished = false
                    var downloadTestFinished = false
                    var uploadTestFinished = false
                    // Run ping, download and upload one after another, updating the dial as rates come in
                    while (isActive) {
                        if (!pingTestStarted) {
                            ping.start()
                            pingTestStarted = true
                        }

                        if (pingTestFinished && !downloadTestStarted) {
                            downloadTest.start()
                            downloadTestStarted = true
                        }

                        if (downloadTestFinished && !uploadTestStarted) {
                            uploadTest.start()
                            uploadTestStarted = true
                        }

                        if (pingTestFinished) {
                            // An average of 0.0 is treated as a failed ping; the ms label then
                            // keeps its last instant value.
                            if (ping.avgRtt == 0.0) {
                                println("Ping error...")
                            } else {
                                runOnUiThread {
                                    pingTextView.text =
                                        dec.format(ping.avgRtt) + " ms"
                                }
                            }
                        } else {
                            // Until the ping finishes, each pass shows the instant round-trip
                            // time.
                            val pingRate = ping.instantRtt
                            pingDataPoints.add(pingRate)

                            runOnUiThread {
                                pingTextView.text =
                                    dec.format(ping.instantRtt) + " ms"
                            }
                        }

                        if (pingTestFinished) {
                            if (!downloadTestFinished) {
                                val dlRate = downloadTest.instantDownloadRate

                                dlSpeedDataPoints.add(dlRate)
                                // Converts the instant rate to a needle angle;
                                // SpeedTestFragment.lastPosition holds the angle the previous
                                // animation ended at, so the needle sweeps from there.
                                SpeedTestFragment.position = getPositionByRate(dlRate)
                                val from = SpeedTestFragment.lastPosition.toFloat()

                                runOnUiThread {
                                    // Rotates about the view's centre (0.5 of its own width and
                                    // height) over 100 ms at constant speed, shorter than the gap
                                    // between polls.
                                    rotate = RotateAnimation(
                                        from,
                                        SpeedTestFragment.position.toFloat(),
                                        Animation.RELATIVE_TO_SELF,
                                        0.5f,
                                        Animation.RELATIVE_TO_SELF,
                                        0.5f
                                    )
                                    rotate?.interpolator = LinearInterpolator()
                                    rotate?.duration = 100
                                    barImageView.startAnimation(rotate)
                                    downloadTextView.text =
                                        dec.format(downloadTest.instantDownloadRate) + " Mbps"
                                    binding.tempSpeed.text = dec.format(downloadTest.instantDownloadRate) + " Mbps"
                                }
                                // Runs on the worker thread right after posting; the posted block
                                // starts from the angle taken before it.
                                SpeedTestFragment.lastPosition = SpeedTestFragment.position
                            }
                            else {
                                // Once download is done, the final rate replaces the instant one,
                                // unless it is 0.0.
                                val dlRate_final = downloadTest.finalDownloadRate
                                if (dlRate_final != 0.0) {
                                    runOnUiThread {
                                        downloadTextView.text =
                                            dec.format(downloadTest.finalDownloadRate) + " Mbps"
                                    }
                                }
                            }
                        }

                        if (downloadTestFinished) {
                            if (!uploadTestFinished) {
                                // Same needle and label handling as the download phase, now fed by
                                // the instant upload rate.
                                val ulRate = uploadTest.instantUploadRate

                                ulSpeedDataPoints.add(ulRate)
                                SpeedTestFragment.position = getPositionByRate(ulRate)
                                val from = SpeedTestFragment.lastPosition.toFloat()

                                runOnUiThread {
                                    rotate = RotateAnimation(
                                        from,
                                        SpeedTestFragment.position.toFloat(),
                                        Animation.RELATIVE_TO_SELF,
                                        0.5f,
                                        Animation.RELATIVE_TO_SELF,
                                        0.5f
                                    )
                                    rotate?.interpolator = LinearInterpolator()
                                    rotate?.duration = 100
                                    barImageView.startAnimation(rotate)
                                    uploadTextView.text =
                                        dec.format(uploadTest.instantUploadRate) + " Mbps"
                                    binding.tempSpeed.text = dec.format(uploadTest.instantUploadRate) + " Mbps"
                                }
                                SpeedTestFragment.lastPosition = SpeedTestFragment.position
                            }
                            else {
                                // After upload finishes, its final rate is shown, unless it is
                                // 0.0.
                                val ulRate_final = uploadTest.finalUploadRate
                                if (ulRate_final != 0.0) {
                                    runOnUiThread {
                                        uploadTextView.text =
                                            dec.format(uploadTest.finalUploadRate) + " Mbps"
                                    }
                                }
                            }
                        }

                        // This exit checks the flag, so the pass after the upload reports done
                        // shows its final rate before the loop ends.
                        if (pingTestFinished && downloadTestFinished && uploadTestFinished) {
                            // Clears the centre speed readout and brings back the start button so
                            // another run can begin.
                            runOnUiThread {
                                binding.tempSpeed.text = ""
                            }
                            runOnUiThread {
                                startButton.visibility = View.VISIBLE
                                binding.constrainDia.visibility = View.GONE
                                startButton.isEnabled = true
                            }
                            return@launch
                        }

                        // Flags are set after the exit check, so a test reported done in this pass
                        // is handled as finished only from the next pass.
                        if (ping.isFinished) {
                            pingTestFinished = true
                        }
                        if (downloadTest.isFinished) {
                            downloadTestFinished = true
                        }
                        if (uploadTest.isFinished) {
                            uploadTestFinished = true
                        }

                        // pingTestStarted is already true at this point, so passes are 300 ms
                        // apart during the ping phase and 100 ms apart once it has finished.
                        if (!pingTestStarted || pingTestFinished) {
                            try {
                                Thread.sleep(100)
                            } catch (e: InterruptedException) {
                            }
                            continue
                        }

                        try {
                            Thread.sleep(300)
                        } catch (e: InterruptedException) {
                        }

                    }

                }
            }
            else showMessage(this, "Connect to WiFi or Mobile Data")
        }

    }


    /**
     * Maps a rate in Mbps to a needle angle in degrees with a separate linear rule per range, for
     * example 0.5 gives 15, 5 gives 40, 20 gives 90, 40 gives 165 and 75 gives 210; 100 gives 240,
     * the same as any higher rate. Fractions are dropped by toInt, and rates at or below zero give
     * 0 or less.
     */
    fun getPositionByRate(rate: Double): Int {
        return if (rate <= 1) {
            (30 * rate).toInt()
        } else if (rate <= 10) {
            (10 + 6 * rate).toInt()
        } else if (rate <= 30) {
            (60 + 3 * (rate - 10)).toInt()
        } else if (rate <= 50) {
            (150 + 1.5 * (rate - 30)).toInt()
        } else if (rate <= 100) {
            (180 + 1.2 * (rate - 50)).toInt()
        } else {
            // Rates above 100 Mbps keep the needle at the top of the dial.
            240
        }
    }

}
