/*
 * Shows the devices found on the current Wi-Fi subnet, the network's name, MAC and IP address, and
 * a native ad. onCreate attaches the injected adapter, starts a subnet scan, wires the refresh
 * button, subscribes to the view model's LiveData and loads ads. A scan's onFinished callback
 * refills the adapter's IP list on the UI thread. The refresh button is disabled while a scan
 * runs, and every branch of findSubnetDevices re-enables it. Each resume replaces the
 * network-status observer, so network info is fetched again when a network becomes available.
 */
package com.zennora.connection.analyzer.speedtest.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import com.stealthcopter.networktools.SubnetDevices
import com.stealthcopter.networktools.subnet.Device
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.adapters.DevicesAdapter
import com.zennora.connection.analyzer.speedtest.ads.NativeAds
import com.zennora.connection.analyzer.speedtest.databinding.ActivityDevicesBinding
import com.zennora.connection.analyzer.speedtest.utils.NetworkStatus
import com.zennora.connection.analyzer.speedtest.utils.NetworkStatusHelper
import com.zennora.connection.analyzer.speedtest.utils.RemoteConfigData
import com.zennora.connection.analyzer.speedtest.utils.disable
import com.zennora.connection.analyzer.speedtest.utils.enable
import com.zennora.connection.analyzer.speedtest.utils.fullScreenCall
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToInternet
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToWifi
import com.zennora.connection.analyzer.speedtest.utils.isWifiEnabled
import com.zennora.connection.analyzer.speedtest.utils.onBackPress
import com.zennora.connection.analyzer.speedtest.utils.setDebouncedClickListener
import com.zennora.connection.analyzer.speedtest.utils.turnOnWifi
import com.zennora.connection.analyzer.speedtest.viewModel.DevicesViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class ConnectedDevicesActivity : Hilt_ConnectedDevicesActivity() {
    lateinit var binding: ActivityDevicesBinding

    private val viewModel: DevicesViewModel by viewModels()

    /**
     * Holds found devices as IP strings in itemList, which this activity clears and refills itself
     * before each notifyDataSetChanged.
     */
    @Inject
    lateinit var mAdapter: DevicesAdapter

    /**
     * Kept so onDestroy can release the loaded ad.
     */
    private var currentNativeAd: NativeAd? = null
    /**
     * Stored so the next onResume can remove its observers before creating a new helper.
     */
    private var observedNetworkStatus: NetworkStatusHelper? = null
    /**
     * Set in loadNativeAds before loadAds passes it on, so it is non-null whenever loadAds runs.
     */
    private var shimmerFrameLayout: ShimmerFrameLayout? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any of the init calls below, since they all touch its
        // views.
        binding = ActivityDevicesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imgBack.setOnClickListener {
            super.onBackPressed()

        }

        // The recycler gets its adapter before the scan's asynchronous results can call
        // notifyDataSetChanged.
        initRV()
        findSubnetDevices()
        anim()
        initOnClick()
        initData()
        loadNativeAds()
        onBackPress(this)
        fullScreenCall(this)
    }


    /**
     * Network info is fetched here only when Wi-Fi is on and connected, but the observers are
     * registered in every case. A later fetch from onResume therefore still updates the views.
     */
    private fun initData() {


        if (this.isWifiEnabled()) {
            if (this.isConnectedToWifi()) {
                viewModel.getCurrentNetworkInfo()
            } else {
                Toast.makeText(this, "Not Connected to any WiFi", Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.currentWifiName.observe(this) {
            binding.currentWifiNameDevices.text = it
        }
        viewModel.currentWifiMacAddress.observe(this) {
            binding.currentMacDevices.text = it
        }
        viewModel.currentIpAddress.observe(this) {
            binding.ipTitleDevices.text = getString(R.string.ip_address)
            binding.currentWifiIpDevices.text = it
        }

        // True shows the "connected to" title; false shows the unavailable title. The name, MAC
        // and IP labels keep their last values.
        viewModel.currentWifiStatus.observe(this) {
            if (it) {
                binding.currentWifiTitleDevices.text = getString(R.string.connected_to)
            } else {
                binding.currentWifiTitleDevices.text = getString(R.string.wifi_unavailable)
            }
        }
    }


    /**
     * There are three outcomes: scan (connected), toast (Wi-Fi on but not connected), or a dialog
     * offering to turn Wi-Fi on. Each one re-enables the refresh button.
     */
    private fun findSubnetDevices() {
        if (this.isWifiEnabled()) {
            if (this.isConnectedToWifi()) {
                binding.animationViewDevices.visibility = View.VISIBLE
                binding.waitProgress.visibility = View.VISIBLE
                // Scans the subnet of the device's local address with a 5000 ms timeout. The
                // results are handled only in onFinished.
                SubnetDevices.fromLocalAddress().setTimeOutMillis(5000)
                    .findDevices(object : SubnetDevices.OnSubnetDeviceFound {

                        // Left empty, so the list shows nothing until the whole scan finishes.
                        override fun onDeviceFound(device: Device) {

                        }
                        override fun onFinished(devicesFound: ArrayList<Device>) {

                            // The library's callback can arrive off the main thread, so the views
                            // and adapter are changed only inside runOnUiThread.
                            runOnUiThread {
                                binding.animationViewDevices.visibility = View.GONE
                                binding.waitProgress.visibility = View.GONE
                                binding.refreshDevices.enable()
                                // The list is cleared first so a repeated scan does not append
                                // duplicates. For example, if 3 devices are found, the count label
                                // shows "3".
                                mAdapter.itemList.clear()
                                for (device: Device in devicesFound) {
                                    mAdapter.itemList.add(device.ip)
                                }


                                binding.numberOfDevicesConnected.text =
                                    mAdapter.itemList.size.toString()
                                binding.numberDevciesDisp.text =
                                    this@ConnectedDevicesActivity.getString(R.string.devices_connected)
                                mAdapter.notifyDataSetChanged()

                            }


                        }


                    })

            } else {

                // Re-enabled so the user can retry once connected.
                binding.refreshDevices.enable()
                Toast.makeText(this, "Not Connected to any WiFi", Toast.LENGTH_SHORT).show()
            }
        } else {
            binding.refreshDevices.enable()
            // The dialog cannot be dismissed by tapping outside it. Neither button starts a new
            // scan; the user must press refresh again.
            AlertDialog.Builder(this).setTitle("WiFi turned-off").setMessage("Do you want to turn it on?")
                .setPositiveButton("Yes") { dialog, which ->
                    this.turnOnWifi()
                }.setNegativeButton("No") { dialog, which ->
                    dialog.dismiss()
                }.setCancelable(false).show()

        }
    }


    private fun initOnClick() {
        // Disabling the button blocks overlapping scans until findSubnetDevices re-enables it. The
        // list and both count labels are emptied before the new scan so stale results never show.
        binding.refreshDevices.setDebouncedClickListener {
            ClickShrinkUtils.applyClickShrink(it!!)
            it.disable()
            mAdapter.itemList.clear()
            mAdapter.notifyDataSetChanged()
            binding.numberOfDevicesConnected.text = ""
            binding.numberDevciesDisp.text = ""
            findSubnetDevices()

        }
    }

    private fun initRV() {

        binding.rvDevices.layoutManager = LinearLayoutManager(this)
        binding.rvDevices.adapter = mAdapter

    }


    private fun anim() {
        ClickShrinkUtils.applyClickShrink(binding.refreshDevices)

    }

    override fun onResume() {
        super.onResume()
        // The observer of an earlier resume is removed, so one refresh follows each change.
        observedNetworkStatus?.removeObservers(this)
        val networkStatusHelper = NetworkStatusHelper(this)
        observedNetworkStatus = networkStatusHelper
        // Available re-fetches the network info, which the LiveData observers from initData then
        // display. Unavailable changes nothing, so the last shown values remain.
        networkStatusHelper.observe(this) {
            when (it) {
                NetworkStatus.Available -> {
                    viewModel.getCurrentNetworkInfo()
                }

                NetworkStatus.Unavailable -> {
                }
            }

        }
    }


    /**
     * The ad is requested only with an internet connection. INVISIBLE keeps the container's layout
     * space while the shimmer runs. A remote-config value of exactly 1 loads the ad; any other
     * value hides both ad views.
     */
    private fun loadNativeAds() {
        if (isConnectedToInternet(this)) {
            binding.splashAdConstraint.visibility = View.INVISIBLE

            shimmerFrameLayout = binding.splashAdLayout.shimmerContainerBig
            shimmerFrameLayout?.visibility = View.INVISIBLE
            shimmerFrameLayout?.startShimmer()



            RemoteConfigData.loadRemoteConfig(this@ConnectedDevicesActivity) {
                Log.d("RemoteValues", "onCreate: $it")
                if (it.admob_native_ad_splash.value == 1) {

                    loadAds()

                } else {

                    binding.splashAdLayout.root.visibility = View.GONE
                    binding.splashAdConstraint.visibility = View.GONE
                }
            }
        } else {

            // Without internet the ad area is removed from the layout entirely.
            binding.splashAdConstraint.visibility = View.GONE
        }
    }

    /**
     * The ad is destroyed before super.onDestroy, while the activity still holds it.
     */
    override fun onDestroy() {
        currentNativeAd?.destroy()
        super.onDestroy()
    }

    /**
     * The success callback stores the loaded ad in currentNativeAd so onDestroy can free it.
     */
    private fun loadAds() {
        NativeAds.loadNativeAdWithoutRating(
            binding.splashAdConstraint,
            shimmerFrameLayout,
            this,
            {
                currentNativeAd = it
            },
            null,
            R.string.admob_native_ad_splash,
            true,
            true
        )
    }


}
