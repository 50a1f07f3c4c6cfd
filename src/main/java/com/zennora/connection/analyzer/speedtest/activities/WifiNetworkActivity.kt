/*
 * Lists nearby WiFi networks in a RecyclerView, shows a native ad at the top and opens a details
 * dialog when a row is tapped. onCreate inflates the binding and starts the ad flow. Each onResume
 * checks WiFi and then location before it wires the adapter and asks the view model for a scan.
 * The view model's apiStateFlow is collected into the adapter and the loading animation. The
 * shared state is the binding, the shimmer view, the current native ad and the collector job, and
 * the binding must exist before any of them is used.
 */
package com.zennora.connection.analyzer.speedtest.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.adapters.WifiNetworksAdapter
import com.zennora.connection.analyzer.speedtest.adapters.WifiNetworksClickListener
import com.zennora.connection.analyzer.speedtest.ads.InterstitialAdUpdated
import com.zennora.connection.analyzer.speedtest.ads.NativeAds
import com.zennora.connection.analyzer.speedtest.databinding.ActivityWifiNetworkBinding
import com.zennora.connection.analyzer.speedtest.dialogs.WifiInfoDialog
import com.zennora.connection.analyzer.speedtest.model.WifiNetwork
import com.zennora.connection.analyzer.speedtest.utils.RemoteConfigData
import com.zennora.connection.analyzer.speedtest.utils.buildAlertMessageNoLocation
import com.zennora.connection.analyzer.speedtest.utils.fullScreenCall
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToInternet
import com.zennora.connection.analyzer.speedtest.utils.isLocationEnable
import com.zennora.connection.analyzer.speedtest.utils.isWifiEnabled
import com.zennora.connection.analyzer.speedtest.utils.onBackPress
import com.zennora.connection.analyzer.speedtest.utils.turnOnWifi
import com.zennora.connection.analyzer.speedtest.utils.flowstates.WifiScanState
import com.zennora.connection.analyzer.speedtest.viewModel.NetworksViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class WifiNetworkActivity : Hilt_WifiNetworkActivity(), WifiNetworksClickListener {

    /**
     * This is assigned in onCreate, and every other method here reads it, so none of them may run
     * before onCreate.
     */
    lateinit var binding: ActivityWifiNetworkBinding
    /**
     * This stays null offline; loadAds runs only after it has been set.
     */
    private var shimmerFrameLayout: ShimmerFrameLayout? = null

    /**
     * The currentAd callback in loadAds fills this, and onDestroy releases it; it stays null if no
     * ad arrived.
     */
    private var currentNativeAd: NativeAd? = null
    /**
     * This holds the collection started by updateData so that a later resume can cancel it.
     */
    private var collector: Job? = null

    @Inject
    lateinit var mDialog: WifiInfoDialog

    /**
     * This is scoped to the activity through viewModels(), so one instance serves every resume.
     */
    private val networksViewModel: NetworksViewModel by viewModels()

    @Inject
    lateinit var wifiNetworksAdapter: WifiNetworksAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWifiNetworkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.includeLayout.imgBack.setOnClickListener {
            super.onBackPressed()
        }
        loadNativeAds()
        fullScreenCall(this)
        onBackPress(this)
    }

    /**
     * This runs from onResume, so the WiFi check repeats each time the activity returns to the
     * foreground. If WiFi is off, it shows a dialog that cannot be cancelled, and nothing is
     * loaded until a later resume finds WiFi on.
     */
    private fun checkWifiToLoadData() {
        if (isWifiEnabled(this)) {
            initRC()
            updateData()
        } else {
            AlertDialog.Builder(this)
                .setTitle("WiFi turned-off")
                .setMessage("Do you want to turn it on?")
                .setPositiveButton("Enable") { _, _ ->
                    this@WifiNetworkActivity.turnOnWifi()
                }
                .setNegativeButton("Dismiss") { dialog, _ -> dialog.dismiss() }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Each resume sets the listener again and gives the list a fresh LinearLayoutManager.
     */
    private fun initRC() {
        val rvWifi = binding.rvWifi
        wifiNetworksAdapter.setListener(this)
        rvWifi.layoutManager = LinearLayoutManager(this)
        rvWifi.adapter = wifiNetworksAdapter
    }

    /**
     * A scan is requested only when location is enabled; otherwise only the location alert is
     * shown, and the list keeps its old rows.
     */
    private fun updateData() {
        if (isLocationEnable(this)) {
            networksViewModel.getNetworkList()
            // The collector of an earlier resume is cancelled, so each result updates the list once.
            collector?.cancel()
            collector = lifecycleScope.launch {
                networksViewModel.apiStateFlow.collect {
                    // Loading shows the animation, and Failure and Success hide it. Empty changes
                    // nothing, so the animation keeps whatever visibility it had.
                    when (it) {
                        is WifiScanState.Loading -> {
                            binding.animationView.visibility = View.VISIBLE
                        }

                        is WifiScanState.Failure -> {
                            binding.animationView.visibility = View.GONE
                        }

                        is WifiScanState.Success -> {
                            binding.animationView.visibility = View.GONE
                            wifiNetworksAdapter.setItemList(it.response)
                            // Every row is redrawn because the whole item list was replaced.
                            wifiNetworksAdapter.notifyDataSetChanged()
                        }

                        is WifiScanState.Empty -> {

                        }
                    }
                }
            }

        } else {
            buildAlertMessageNoLocation(this)
        }
    }

    override fun onResume() {
        super.onResume()
        checkWifiToLoadData()
        onBackPress(this)
    }

    /**
     * There are three outcomes. Offline, the ad container is gone. Online with
     * admob_native_ad_splash equal to 1, loadAds runs. Online with any other value, such as 0,
     * both ad views are gone. While the remote config loads, the container and shimmer are
     * INVISIBLE, so they still keep their space.
     */
    private fun loadNativeAds() {
        val isInternetConnected = isConnectedToInternet(this)
        if (isInternetConnected) {
            binding.splashAdConstraint.visibility = View.INVISIBLE
            shimmerFrameLayout = binding.splashAdLayout.shimmerContainerBig
            shimmerFrameLayout?.visibility = View.INVISIBLE
            shimmerFrameLayout?.startShimmer()

            RemoteConfigData.loadRemoteConfig(this) {
                Log.d("RemoteValues", "onCreate: $it")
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
        // The ad is destroyed before super.onDestroy so the activity does not hold it afterwards.
        currentNativeAd?.destroy()
        super.onDestroy()
    }

    private fun loadAds() {
        // The fifth parameter keeps its default value
        NativeAds.loadNativeAdWithoutRating(binding.splashAdConstraint,
            shimmerFrameLayout,
            this,
            currentAd = { nativeAd -> currentNativeAd = nativeAd },
            nativeId = R.string.admob_native_ad_splash,
            isHeadlineVisible = true,
            isMediaVisibility = true
        )
    }

    /**
     * The details dialog opens only from inside the interstitial callback, so it appears only if
     * that callback runs.
     */
    override fun onClick(position: Int, network: WifiNetwork) {
        InterstitialAdUpdated.getInstance().showInterstitialAdNew(this) {
            mDialog.createWifiInfo(this, network)
        }

    }
}
