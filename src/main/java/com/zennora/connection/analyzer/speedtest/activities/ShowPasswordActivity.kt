/*
 * Shows a list of nearby WiFi hotspots, fetched for a box around the device's location, with a
 * native ad above it. onCreate builds the list adapter and subscribes to the view model's response
 * LiveData. Each onResume runs a chain of checks: WiFi on, then location permission, then location
 * services, then a location fix, and finally a view model request. The observer pushes the results
 * into the adapter. Two flags stop the permission request and the settings screen from reopening
 * on every resume.
 */
package com.zennora.connection.analyzer.speedtest.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.maps.model.LatLng
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.adapters.ShowPasswordAdapter
import com.zennora.connection.analyzer.speedtest.ads.NativeAds
import com.zennora.connection.analyzer.speedtest.databinding.ActivityShowPasswordBinding
import com.zennora.connection.analyzer.speedtest.mapmodule.extensions.getMyLocation
import com.zennora.connection.analyzer.speedtest.mapmodule.viewModel.WifiMapViewModel
import com.zennora.connection.analyzer.speedtest.utils.RemoteConfigData
import com.zennora.connection.analyzer.speedtest.utils.fullScreenCall
import com.zennora.connection.analyzer.speedtest.utils.getBoundsForCurrentLocation
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToInternet
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToWifi
import com.zennora.connection.analyzer.speedtest.utils.isLocationEnable
import com.zennora.connection.analyzer.speedtest.utils.onBackPress
import com.zennora.connection.analyzer.speedtest.utils.showToast
import com.zennora.connection.analyzer.speedtest.utils.turnOnWifi
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.IOException
import javax.net.ssl.SSLHandshakeException

@AndroidEntryPoint(AppCompatActivity::class)
class ShowPasswordActivity : Hilt_ShowPasswordActivity() {
    private lateinit var binding: ActivityShowPasswordBinding
    private lateinit var showPasswordAdapter: ShowPasswordAdapter
    /**
     * Set by the loadAds callback and kept only so onDestroy can release the ad.
     */
    private var currentNativeAd: NativeAd? = null
    /**
     * Placeholder shimmer shown while the ad loads; it stays null when there is no internet at
     * startup.
     */
    private var shimmerFrameLayout: ShimmerFrameLayout? = null
    /**
     * Last location reported by getMyLocation, including a (0.0, 0.0) reading that callApi
     * rejects.
     */
    var currentLatLng: LatLng? = null
    /**
     * Set once the location settings were opened or the permission asked for; both pause and resume
     * this screen, and onResume must not open them again and again.
     */
    private var locationSettingsOpened = false
    /**
     * Once true and the permission is still missing, checkLocation does nothing on later resumes
     * for the life of this activity instance.
     */
    private var locationPermissionAsked = false
    /**
     * Scoped to this activity through viewModels(), so the same instance and its LiveData survive
     * configuration changes.
     */
    private val wifiMapViewModel: WifiMapViewModel by viewModels()

    // Initialize ActivityResultLauncher for permissions
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.all { it.value }) {
                // All permissions are granted, proceed with the operation
                callApi()
            } else {
                // At least one permission is denied
                showToast(
                    this,
                    getString(R.string.you_have_not_allowed_get_location_permission)
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Ad loading is independent of the WiFi list; it only depends on internet access and the
        // remote config flag.
        loadNativeAds()
        setupListeners()
        fullScreenCall(this)
        onBackPress(this)
        try {
            Log.d("showEXCEOPTION", "onCreate: TRY")
            // initRC must run before observeWifiList, because the observer writes into
            // showPasswordAdapter, which is lateinit and would throw if still unset.
            initRC()
            observeWifiList()
        } catch (e: SSLHandshakeException) {
            // Handle SSL handshake exception
            Log.d("showEXCEOPTION", "onCreate: ${e.message}")
            e.printStackTrace()
        } catch (e: IOException) {
            // Handle IO exception
            Log.d("showEXCEOPTION", "onCreate: ${e.message}")
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the WiFi prompt, the permission dialog or the
        // location settings screen re-runs the whole check chain.
        initData()
    }

    private fun observeWifiList() {
        wifiMapViewModel.getResponseContainer.apply {
            Log.d("responserrr", "onCreate: observeWifiList:outside")
            Log.d("responserrr", "onCreate: observeWifiList:outsidetry")
            // Bound to this activity's lifecycle, so updates arrive only while it is started. A
            // null value or one with state false leaves the list and the loading animation as they
            // are.
            this.observe(this@ShowPasswordActivity) {
                Log.d("responserrr", "onCreate: observeWifiList:inside")
                if (it != null) {
                    if (it.state) {
                        it.response?.let { hotspots -> showPasswordAdapter.updateList(hotspots) }
                        Log.d("responserrr", "observeWifiList: ${it.response}")
                        // Hidden whenever state is true, even if response is null and the list was
                        // not updated.
                        binding.animationViewDevices.visibility = View.GONE
                    }
                } else {
                    Log.d("responserrr", "onCreate: observeWifiList:inside else")
                }
            }
        }

    }


    private fun initRC() {
        Log.d("showEXCEOPTION", "onCreate: initRC")
        // Starts empty; rows appear only once the observer hands it a response.
        showPasswordAdapter = ShowPasswordAdapter()
        binding.rcWifi.apply {
            layoutManager = LinearLayoutManager(this@ShowPasswordActivity)
            adapter = showPasswordAdapter
        }
    }

    private fun initData() {
        if (isConnectedToWifi(this)) {
            checkLocation()
        } else {
            // The dialog cannot be cancelled by tapping outside it. Choosing No just closes it,
            // and it shows again on the next resume while WiFi is still off.
            AlertDialog.Builder(this).setTitle("WiFi turned-off")
                .setMessage("Do you want to turn it on?").setPositiveButton("Yes") { dialog, which ->
                    turnOnWifi(this)
                }
                .setNegativeButton("No") { dialog, which ->
                    dialog.dismiss()
                }.setCancelable(false).show()
        }
    }


    private fun checkLocation() {
        when {
            // Only the fine permission is checked. With coarse alone granted, the code falls
            // through to the request branch, or to nothing if that was already asked.
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> {
                callApi()
            }

            !locationPermissionAsked -> {
                // Set before launching because the dialog pauses and resumes this activity, which
                // would otherwise call checkLocation again. The launcher's callback calls callApi
                // only if every requested permission is granted.
                locationPermissionAsked = true
                // Request permissions using ActivityResultLauncher
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
    }

    private fun callApi() {
        if (isLocationEnable(this)) {
            lifecycleScope.launch {
                // The callback runs with the fix; a reading of exactly (0.0, 0.0) is treated as no
                // location and only shows a toast.
                getMyLocation(this@ShowPasswordActivity) {
                    try {
                        currentLatLng = it
                        currentLatLng?.let { latLng ->
                            if (latLng.latitude == 0.0 && latLng.longitude == 0.0) {
                                showToast(
                                    this@ShowPasswordActivity,
                                    getString(R.string.location_is_null)
                                )
                            } else {
                                // show limited wifis devices
                                val mBounds = getBoundsForCurrentLocation(
                                    this@ShowPasswordActivity, latLng
                                )

                                // Sends the endpoint name plus the southwest and northeast corners
                                // of the box from getBoundsForCurrentLocation as latitude,
                                // longitude pairs. The result comes back through
                                // getResponseContainer, observed in observeWifiList.
                                wifiMapViewModel.getWifiFromApi(
                                    "getWifiMapLocationRangeList",
                                    mBounds.southwest.latitude,
                                    mBounds.southwest.longitude,
                                    mBounds.northeast.latitude,
                                    mBounds.northeast.longitude
                                )


                            }
                        }

                    } catch (e: Exception) {
                        // Any exception in the callback is printed and dropped, so the list keeps
                        // its previous contents.
                        e.printStackTrace()
                    }
                }
            }
        } else if (!locationSettingsOpened) {
            // Opened at most once per activity instance; if the user returns with location still
            // off, later resumes do nothing here.
            locationSettingsOpened = true
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    private fun setupListeners() {
        binding.backIcon.setOnClickListener {
            // Covers only the toolbar icon; system back is set up separately by onBackPress(this)
            // in onCreate.
            finish()
        }
    }

    private fun loadNativeAds() {
        //internet connectivity available then
        if (isConnectedToInternet(this)) {
            binding.splashAdConstraint.visibility = View.VISIBLE
            shimmerFrameLayout = binding.splashAdLayout.shimmerContainerBig
            shimmerFrameLayout?.visibility = View.VISIBLE
            shimmerFrameLayout?.startShimmer()

            // The container and shimmer stay visible until the config arrives. A flag value of 1
            // loads the ad, and any other value, for example 0, hides both the ad layout and its
            // container.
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
        // Released before super.onDestroy; it is null if no ad was ever delivered.
        currentNativeAd?.destroy()
        super.onDestroy()
    }

    private fun loadAds() {
        // Gets the shimmer so it can be handled during the load. The lambda stores the delivered
        // ad so onDestroy can destroy it.
        NativeAds.loadNativeAdWithoutRating(
            binding.splashAdConstraint,
            shimmerFrameLayout,
            this,
            { nativeAd -> currentNativeAd = nativeAd },
            nativeId = R.string.admob_native_ad_splash,
            isHeadlineVisible = true,
            isMediaVisibility = true
        )
    }
}
