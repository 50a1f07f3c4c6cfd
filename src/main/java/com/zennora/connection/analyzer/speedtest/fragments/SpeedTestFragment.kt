/*
 * Runs a network speed test from a fragment. A tap checks connectivity and waits for a background
 * host-list fetch, then picks the geographically closest server. It then runs ping, download and
 * upload one after another, polling them from a background coroutine. Live and final rates go to
 * text views and a rotating dial image through runOnUiThread, each post guarded by isAdded. The
 * host handler is kept on the fragment and reused between taps, and the companion-object needle
 * angles persist across fragment instances. The start button is hidden during a run and comes back
 * when all three tests finish, when the host list times out, or when server data is missing.
 */
package com.zennora.connection.analyzer.speedtest.fragments

import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.databinding.FragmentSpeedTestBinding
import com.zennora.connection.analyzer.speedtest.speedtestmodule.HttpDownloadTest
import com.zennora.connection.analyzer.speedtest.speedtestmodule.HttpUploadTest
import com.zennora.connection.analyzer.speedtest.speedtestmodule.PingTest
import com.zennora.connection.analyzer.speedtest.utils.GetSpeedTestHostsHandler
import com.zennora.connection.analyzer.speedtest.utils.checkLocalization
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToInternet
import com.zennora.connection.analyzer.speedtest.utils.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.text.DecimalFormat

class SpeedTestFragment : Fragment() {


    /**
     * Held in the companion object, so these values are shared by every instance of the fragment
     * and survive between runs; lastPosition in particular makes a new test start its needle
     * animation from the angle the previous run left it at.
     */
    companion object {
        var lastPosition = 0
        var progressValue = 0
        var position = 0
    }

    /**
     * Assigned in onCreateView; every view reference below is read from it, so none of them may be
     * touched before onCreateView runs.
     */
    private lateinit var binding: FragmentSpeedTestBinding
    /**
     * Replaced on every poll that animates the dial; it is only created and started inside
     * runOnUiThread blocks.
     */
    private var rotate: RotateAnimation? = null

    /**
     * These lateinit view references are assigned in initView; reading one before onViewCreated
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var startButton: LottieAnimationView
    lateinit var downloadTextView: TextView
    lateinit var uploadTextView: TextView
    lateinit var pingTextView: TextView
    lateinit var speedStatus: TextView
    /**
     * Compared against field 5 of each server entry during server selection; while it stays null
     * no server is skipped.
     */
    private var tempBlackList: HashSet<String>? = null
    /**
     * Created on the first connected tap and reused by later taps, so a finished host list is not
     * fetched again; set back to null only when the wait below times out.
     */
    private var getSpeedTestHostsHandler: GetSpeedTestHostsHandler? = null
    lateinit var barImageView: ImageView
    lateinit var constrainDial: ConstraintLayout
    /**
     * Pattern "#.##" keeps at most two decimals and drops trailing zeros, e.g. 23.456 becomes
     * "23.46" and 5.0 becomes "5".
     */
    private lateinit var dec: DecimalFormat

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSpeedTestBinding.inflate(layoutInflater,container,false)
        checkLocalization(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before clickListeners because the tap handler reads startButton,
        // speedStatus and the other lateinit views that initView assigns.
        initView()
        clickListeners()
    }

    /**
     * Copies the binding's views into the lateinit fields and creates the number format used for
     * every displayed ping and rate.
     */
    private fun initView() {
        dec = DecimalFormat("#.##")
        startButton = binding.startButton
        speedStatus = binding.speedTestCurrentStatus
        barImageView = binding.barImageView
        pingTextView = binding.pingTextView
        downloadTextView = binding.downloadTextView
        uploadTextView = binding.uploadText

        ClickShrinkUtils.applyClickShrink(startButton)
    }

    /**
     * Sets up the only entry point of a test run; everything after a connected tap happens inside
     * the coroutine launched below.
     */
    private fun clickListeners() {
        ClickShrinkUtils.applyClickShrink(startButton)
        startButton.setDebouncedClickListener {
            if (requireActivity().isConnectedToInternet()){
                // The button is hidden for the length of a run and made visible again on each exit
                // path below: timeout, completion and missing server data.
                startButton.visibility = View.GONE
                binding.constrainDia.visibility = View.VISIBLE
                if (getSpeedTestHostsHandler == null) {
                    getSpeedTestHostsHandler = GetSpeedTestHostsHandler()
                    getSpeedTestHostsHandler?.start()
                }
                // The whole test runs on a Default-dispatcher coroutine tied to the view
                // lifecycle, so it is cancelled when the view is destroyed. UI changes are
                // therefore posted with runOnUiThread, each behind an isAdded check because
                // requireActivity throws once the fragment is detached.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {

                    if (isAdded){
                        requireActivity().runOnUiThread {
                            speedStatus.text = "Connecting to the best server based on ping..."
                        }
                    }

                    // wait up to 60 s for the host list
                    var timeoutCount = 600
                    // Each pass sleeps 100 ms and decrements the counter, so the starting value of
                    // 600 is what yields the bound; a handler already finished on an earlier tap
                    // skips this loop entirely.
                    while (!getSpeedTestHostsHandler!!.isFinished()) {
                        timeoutCount--
                        try {
                            Thread.sleep(100)
                        } catch (ignored: InterruptedException) {
                        }
                        if (timeoutCount <= 0) {
                            if (isAdded){
                                requireActivity().runOnUiThread {
                                    Toast.makeText(
                                        requireActivity().applicationContext,
                                        "No Connection...",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    startButton.visibility = View.VISIBLE
                                    binding.constrainDia.visibility = View.GONE
                                }
                            }

                            // Clearing the handler makes the next tap create and start a fresh
                            // host fetch instead of waiting on this one again.
                            getSpeedTestHostsHandler = null
                            return@launch
                        }
                    }
                    // mapKey is keyed by index and gives the server URL; mapValue uses the same
                    // index for a list of server fields. Below, fields 0 and 1 are read as
                    // latitude and longitude, 2 as the shown host location, 5 for the blacklist
                    // and 6 as the ping host.
                    val mapKey = getSpeedTestHostsHandler?.getMapKey()
                    val mapValue = getSpeedTestHostsHandler?.getMapValue()
                    val selfLat = getSpeedTestHostsHandler?.getSelfLat()
                    val selfLon = getSpeedTestHostsHandler?.getSelfLon()
                    // Starting bound for the search: a server replaces the current pick only if it
                    // is strictly nearer, and if none beats the bound, findServerIndex stays 0.
                    var minDistance = 19349458.0
                    var dist = 0.0
                    var findServerIndex = 0
                    // pick the nearest server that is not blacklisted
                    for (index in mapKey!!.keys) {
                        // Because of short-circuiting, the !! on the entry is only evaluated when
                        // a blacklist exists; in that case a missing entry for the index throws.
                        val blacklistIt = tempBlackList != null && tempBlackList!!.contains(mapValue?.get(index)!![5])
                        if (!blacklistIt) {
                            val source = Location("Source")
                            if (selfLat != null) {
                                source.latitude = selfLat
                            }
                            if (selfLon != null) {
                                source.longitude = selfLon
                            }

                            val serverEntry = mapValue?.get(index)
                            val dest = Location("Dest")
                            val destLatitude = serverEntry?.get(0)?.toDouble() ?: 0.0
                            dest.latitude = destLatitude
                            val destLongitude = serverEntry?.get(1)?.toDouble() ?: 0.0
                            dest.longitude = destLongitude

                            // distanceTo returns metres; the strict comparison keeps the first of
                            // several equally near servers.
                            val distance = source.distanceTo(dest).toDouble()
                            if (minDistance > distance) {
                                findServerIndex = index
                                dist = distance
                                minDistance = dist
                            }
                        }
                    }

                    // The chosen URL is switched to HTTPS; if mapKey has no entry at the chosen
                    // index, testAddr is null.
                    val testAddr = mapKey[findServerIndex]?.replace("http://", "https://")

                    // The tests run only when the chosen index has server data; otherwise the
                    // elvis branch below reports the failure.
                    mapValue?.get(findServerIndex)?.let { serverData ->



                        if (isAdded){
                            // Copied into a val for the UI-thread lambda. The distance is in
                            // metres and shown in km, e.g. 12345.6 m is shown as "12.35".
                            val serverDistance = dist
                            requireActivity().runOnUiThread {
                                @SuppressLint("SetTextI18n") val s = String.format(
                                    "Host Location: %s \n[Distance: %s km]",
                                    serverData[2],
                                    DecimalFormat("#.##").format(serverDistance / 1000)
                                )
                                speedStatus.text = s
                            }
                        }

                        // Resets all readouts before the run so values from a previous test are
                        // not left on screen.
                        if (isAdded){
                            requireActivity().runOnUiThread{
                                pingTextView.text = "0 ms"
                                downloadTextView.text  = "0 Mbps"
                                uploadTextView.text = "0 Mbps"
                                binding.tempSpeed.text = "0 Mbps" }
                        }


                        var pingRates: ArrayList<Double> = ArrayList()
                        var downloadRates: ArrayList<Double> = ArrayList()
                        var uploadRates: ArrayList<Double> = ArrayList()




                        // Ping targets field 6 of the entry with every ":8080" removed.
                        val pingTest = PingTest(
                            serverData[6].replace(":8080", ""), 3
                        )

                        val downloadTest = HttpDownloadTest(testAddr?.replace(
                            testAddr.split("/").last(), ""))
                        val uploadTest = HttpUploadTest(testAddr)


                        // The Finished flags latch the completion of ping, download and upload; the
                        // Started flags mark that each has been started.
                        var pingTestFinished = false
                        var downloadTestFinished = false
                        var uploadTestFinished = false
                        var pingTestStarted = false
                        var downloadTestStarted = false
                        var uploadTestStarted = false

                        // Each pass starts whichever phase is now due and refreshes the readouts
                        // from the tests' current values. It then either finishes or latches
                        // completion flags and sleeps. Because flags are latched at the end of a
                        // pass, each phase starts one pass after the previous one is seen as
                        // finished.
                        while (isActive) {

                            if (!pingTestStarted) {
                                pingTest.start()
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

                            if (pingTestFinished) { // IF PING IS FINISHED!!
                                // An average of 0.0 is treated as a failed ping and only printed
                                // to standard output, so the last live value stays on screen.
                                if (pingTest.avgRtt == 0.0) {
                                    println("Ping error...")
                                } else {
                                    if (isAdded){
                                        requireActivity().runOnUiThread{
                                            pingTextView.text = "${
                                                dec.format(pingTest.avgRtt)
                                            } ms"
                                        }
                                    }

                                }
                            } else {
                                // WHILE IN PROGRESS!
                                pingRates.add(pingTest.instantRtt)
                                // While ping is running, each pass shows the current round-trip
                                // time.
                                if (isAdded){
                                    requireActivity().runOnUiThread{
                                        pingTextView.text = "${
                                            dec.format(pingTest.instantRtt)
                                        } ms"
                                    }
                                }

                            }


                            if (pingTestFinished) { // ping done: show download progress or result
                                if (downloadTestFinished) {
                                    // A final download rate of 0.0 leaves the last live value
                                    // displayed instead of overwriting it.
                                    if (downloadTest.finalDownloadRate != 0.0) {
                                        if (isAdded){
                                            requireActivity().runOnUiThread{
                                                downloadTextView.text = ("${
                                                    dec.format(downloadTest.finalDownloadRate)
                                                } Mbps")
                                            }
                                        }

                                    }
                                } else {
                                    // A live sample moves the needle: getPositionByRate gives the
                                    // target angle, and a 100 ms animation turns from the previous
                                    // angle to it, matching the 100 ms poll used once ping is
                                    // done.
                                    val currentDownloadRate = downloadTest.instantDownloadRate
                                    downloadRates.add(currentDownloadRate)
                                    position = getPositionByRate(currentDownloadRate)
                                    // Read here, before the UI post, so the animation starts from
                                    // the angle of the previous pass; lastPosition is then updated
                                    // on this background thread after the post.
                                    val from = lastPosition.toFloat()
                                    if (isAdded){
                                        requireActivity().runOnUiThread{
                                            // Pivot at half the view's width and height, so the
                                            // bar image turns about its centre.
                                            rotate = RotateAnimation(
                                                from,
                                                position.toFloat(),
                                                Animation.RELATIVE_TO_SELF,
                                                0.5f,
                                                Animation.RELATIVE_TO_SELF,
                                                0.5f
                                            )
                                            rotate?.interpolator = LinearInterpolator()
                                            rotate?.duration = 100L
                                            barImageView.startAnimation(rotate)
                                            downloadTextView.text = ("${
                                                dec.format(downloadTest.instantDownloadRate)
                                            } Mbps")
                                            binding.tempSpeed.text =  ("${dec.format(downloadTest.instantDownloadRate)} Mbps")
                                        }
                                    }

                                    lastPosition = position
                                }
                            }

                            if (downloadTestFinished) { // download done: show upload progress or result
                                if (uploadTestFinished) {
                                    // As with download, a final upload rate of 0.0 keeps the last
                                    // live value on screen.
                                    if (uploadTest.finalUploadRate != 0.0) {
                                        if (isAdded){
                                            requireActivity().runOnUiThread{
                                                uploadTextView.text = ("${dec.format(uploadTest.finalUploadRate)} Mbps")
                                            }
                                        }

                                    }
                                } else {
                                    // Same needle update as the download phase; since lastPosition
                                    // is shared, the needle continues from where download left it.
                                    val currentUploadRate = uploadTest.instantUploadRate
                                    uploadRates.add(currentUploadRate)
                                    position = getPositionByRate(currentUploadRate)
                                    val from = lastPosition.toFloat()
                                    if (isAdded){
                                        requireActivity().runOnUiThread{
                                            rotate = RotateAnimation(
                                                from,
                                                position.toFloat(),
                                                Animation.RELATIVE_TO_SELF,
                                                0.5f,
                                                Animation.RELATIVE_TO_SELF,
                                                0.5f
                                            )
                                            rotate?.interpolator = LinearInterpolator()
                                            rotate?.duration = 100L
                                            barImageView.startAnimation(rotate)
                                            uploadTextView.text = ("${
                                                dec.format(uploadTest.instantUploadRate)
                                            } Mbps")
                                            binding.tempSpeed.text =  ("${dec.format(uploadTest.instantUploadRate)} Mbps")

                                        }
                                    }

                                    lastPosition = position
                                }
                            }

                            // Exit checks uploadTestFinished, so the iteration after the upload
                            // completes shows its final rate before the loop ends.
                            if (pingTestFinished && downloadTestFinished && uploadTestFinished) {
                                // finished with ping, download and upload. Finished entire process...
                                if (isAdded){
                                    requireActivity().runOnUiThread{
                                        // Clears the live speed readout, leaving only the ping,
                                        // download and upload fields filled.
                                        binding.tempSpeed.text = ""
                                    }
                                }
                                if (isAdded){
                                    requireActivity().runOnUiThread{
                                       startButton.visibility = View.VISIBLE
                                       binding.constrainDia.visibility = View.GONE
                                       // Restores the button in place of the dial and re-enables
                                       // it, so another run can be started.
                                       startButton.isEnabled = true
                                    }
                                }

                                return@launch
                            } else {
                                // These flags are only ever set to true, so a test seen as
                                // finished stays finished for the rest of the run.
                                if (pingTest.isFinished) {
                                    pingTestFinished = true
                                }
                                if (downloadTest.isFinished) {
                                    downloadTestFinished = true
                                }
                                if (uploadTest.isFinished) {
                                    uploadTestFinished = true
                                }
                                // pingTestStarted is already true after the first iteration. The 300
                                // ms pause therefore applies only while ping is still running;
                                // otherwise the loop polls every 100 ms.
                                if (!pingTestStarted || pingTestFinished) {
                                    try {
                                        Thread.sleep(100)
                                    } catch (ignored: InterruptedException) {
                                    }
                                } else {
                                    try {
                                        Thread.sleep(300)
                                    } catch (ignored: InterruptedException) {
                                    }
                                }
                            }
                        }
                    } ?: apply {

                        // Reached when the chosen index has no server data; apply runs with the
                        // fragment itself as receiver.
                        if (isAdded){
                            requireActivity().runOnUiThread{
                                speedStatus.text = ("There was a problem in getting Sever Location.\nTry again later.")
                                // Posted to the looper of the current thread, which is the main
                                // one because this runs inside runOnUiThread. The button and dial
                                // are swapped back after 3000 ms, while the error text stays in
                                // speedStatus.
                                Handler(Looper.myLooper()!!).postDelayed({
                                    startButton.visibility = View.VISIBLE
                                    binding.constrainDia.visibility = View.GONE
                                }, 3000)
                            }
                        }

                    }
                }

            }else{
                // Shown when isConnectedToInternet reports no connection; nothing else changes for
                // this tap.
                Toast.makeText(requireContext(), getString(R.string.connect_to_wifi_or_mobile_data), Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Maps a rate in Mbps to the dial needle's rotation angle
    private fun getPositionByRate(rate: Double): Int {
        // Bands are checked in order and toInt truncates: 0.5 gives 15, 2.55 gives 15 + 10 = 25,
        // 20 gives 90, 40 gives 165, 60 gives 192, and anything above 100 gives 240.
        return when {
            rate <= 1 -> (rate * 30).toInt()
            rate <= 10 -> (rate * 6).toInt() + 10
            rate <= 30 -> ((rate - 10) * 3).toInt() + 60
            rate <= 50 -> ((rate - 30) * 1.5).toInt() + 150
            rate <= 100 -> ((rate - 50) * 1.2).toInt() + 180
            else -> 240
        }
    }


}
