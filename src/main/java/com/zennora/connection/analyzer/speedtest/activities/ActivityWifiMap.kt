/*
 * Shows nearby Wi-Fi hotspots on a Google map, with a list and a connected-network card in a
 * bottom sheet. HomeViewModel reports the current SSID and whether Wi-Fi is on, and the first true
 * status triggers the setup: map, WifiMapViewModel observers, click listeners, then the list. Once
 * the map has loaded and the SSID is known, every camera stop asks WifiMapViewModel for hotspots
 * inside the visible bounds. Its responses fill the list, the count and `places`, which the
 * cluster manager draws only at street zoom. Each resume re-observes network availability and asks
 * for the network info again.
 */
package com.zennora.connection.analyzer.speedtest.activities

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.ads.InterstitialAdUpdated
import com.zennora.connection.analyzer.speedtest.ads.loadCollapsibleBanner
import com.zennora.connection.analyzer.speedtest.databinding.ActivityWifiMapBinding
import com.zennora.connection.analyzer.speedtest.mapmodule.adapter.WifiMapAdapter
import com.zennora.connection.analyzer.speedtest.mapmodule.extensions.beGone
import com.zennora.connection.analyzer.speedtest.mapmodule.extensions.beVisible
import com.zennora.connection.analyzer.speedtest.mapmodule.extensions.getMyLocation
import com.zennora.connection.analyzer.speedtest.mapmodule.extensions.showAddWifiDialog
import com.zennora.connection.analyzer.speedtest.mapmodule.extensions.showWifiDetailDialog
import com.zennora.connection.analyzer.speedtest.mapmodule.interfaces.OnItemClickListener
import com.zennora.connection.analyzer.speedtest.mapmodule.models.Response
import com.zennora.connection.analyzer.speedtest.mapmodule.models.toPlace
import com.zennora.connection.analyzer.speedtest.mapmodule.place.Place
import com.zennora.connection.analyzer.speedtest.mapmodule.place.PlaceRenderer
import com.zennora.connection.analyzer.speedtest.mapmodule.viewModel.WifiMapViewModel
import com.zennora.connection.analyzer.speedtest.utils.NetworkStatus
import com.zennora.connection.analyzer.speedtest.utils.NetworkStatusHelper
import com.zennora.connection.analyzer.speedtest.utils.RemoteConfigData
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToWifi
import com.zennora.connection.analyzer.speedtest.utils.isWifiEnabled
import com.zennora.connection.analyzer.speedtest.utils.setDebouncedClickListener
import com.zennora.connection.analyzer.speedtest.utils.showMessage
import com.zennora.connection.analyzer.speedtest.utils.turnOnWifi
import com.zennora.connection.analyzer.speedtest.viewModel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Hilt-injected activity that also serves as the list's OnItemClickListener, so taps on adapter
 * rows arrive in onItemClick.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class   ActivityWifiMap : Hilt_ActivityWifiMap(), OnItemClickListener {
    /**
     * Assigned first in onCreate; every view access below depends on it.
     */
    private lateinit var binding: ActivityWifiMapBinding

    /**
     * Supplies the current SSID and the Wi-Fi on/off status that drive the setup.
     */
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Assigned only inside the cluster click listener, so it is uninitialized until a cluster is
     * tapped.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    /**
     * Null until setUpRecyclerView runs, so a response that arrives earlier is dropped by the safe
     * call in the observer.
     */
    private var wifiMapAdapter: WifiMapAdapter? = null
    /**
     * Written by the camera move listener and read by the idle listener, so the idle handler uses
     * the zoom from the last move.
     */
    private var isStreetZoomLevel = false

    /**
     * Null until the first response with state true. It is replaced by each later one and then
     * added to the cluster manager at street zoom.
     */
    private var places: MutableList<Place>? = null

    private lateinit var googleMap: GoogleMap
    private val tag = "MyWifiMap"
    /**
     * Only the collapsed and expanded states are recorded; other sheet states leave the last
     * value.
     */
    private var bottomSheetState: Int = BottomSheetBehavior.STATE_COLLAPSED
    /**
     * Null until a location callback fires; both add-Wi-Fi buttons refuse to open the dialog while
     * it is null.
     */
    var currentLatLng: LatLng? = null
    private val viewModelWifiMap: WifiMapViewModel by viewModels()

    /**
     * Mirrors the observed SSID; checked for "unknown ssid" before markers are wired and before a
     * network can be added.
     */
    private var connectedWifiName: String = ""
    /**
     * Replaced on each resume after the previous instance's observers are removed, so only one
     * availability observer stays active.
     */
    private var networkStatusHelper: NetworkStatusHelper? = null


    /**
     * The binding must exist before the back listener and the view-model setup touch any view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityWifiMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        initHomeViewModel()
        loadBannerAds()

    }

    /**
     * The remote config arrives through a callback; a flag value of 1 enables each ad type.
     */
    private fun loadBannerAds() {
        RemoteConfigData.loadRemoteConfig(this@ActivityWifiMap) {
            if (it.interistitial_id.value == 1) {
                InterstitialAdUpdated.getInstance().mInterstitialAd
            }
            if (it.admob_banner_id.value == 1) {
                // The banner container is shown only when the flag is on, before the collapsible
                // banner is loaded into it.
                binding.adView.visibility = View.VISIBLE
                loadCollapsibleBanner(
                    this,
                    getString(R.string.home_collapsible),
                    binding.adView
                )
            }
        }
    }


    /**
     * The network info is requested only when connected, but the status and name observers are
     * registered in either case.
     */
    private fun initHomeViewModel() {

        if (isConnectedToWifi(this)) {
            viewModel.getCurrentNetworkInfo()

        } else {
            Toast.makeText(
                this,
                getString(R.string.not_connected_to_any_wifi),
                Toast.LENGTH_SHORT
            ).show()

        }


        viewModel.currentWifiName.observe(this) {

            // Non-null assertion: a null name posted by the view model would throw here.
            connectedWifiName = it!!
        }

        val currentWifiStatus = viewModel.currentWifiStatus

        currentWifiStatus.observe(this) { status ->
            // Wired once: a later true (each resume asks for the network info again) finds the list set up.
            if (status && binding.rvWifi.adapter != null) return@observe
            // The map goes first so its coroutine starts waiting for getMapAsync while observers,
            // listeners and the adapter are set up.
            if (status) {
                setUpGoogleMap()
                initWifiViewModel()
                setOnClickListeners()
                setUpRecyclerView()
            } else {
                // A false status offers to enable Wi-Fi. setCancelable(false) means only Yes or No
                // closes the dialog.
                AlertDialog.Builder(this).setTitle("WiFi turned-off")
                    .setMessage("Do you want to turn it on?")
                    .setPositiveButton("Yes") { dialog, _ ->
                        turnOnWifi(this)
                    }
                    .setNegativeButton("No") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setCancelable(false) // Prevent dismissing by tapping outside
                    .show()
            }

        }

    }

    private fun setUpGoogleMap() {

        // The cast throws if map_fragment is absent or is not a SupportMapFragment.
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        lifecycleScope.launch {
            // Suspends until getMapAsync delivers the map. Because the coroutine runs in
            // lifecycleScope, it is cancelled with the activity.
            googleMap = suspendCancellableCoroutine { cont ->
                mapFragment.getMapAsync { cont.resume(it) }
            }
            // The location layer and the location lookup need ACCESS_FINE_LOCATION. Without it,
            // the permission is requested instead.
            if (ContextCompat.checkSelfPermission(
                    this@ActivityWifiMap, ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                googleMap.isMyLocationEnabled = true
                Log.d(tag, "onCreateView: location accessed")
                // Sets currentLatLng and then builds the bottom sheet, so the sheet shows only
                // after a location result.
                getMyLocation(this@ActivityWifiMap){
                    try {
                        currentLatLng = it
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                    showBottomSheet()
                    Log.d(tag, "onCreateView:currentLatLng.latitude ${currentLatLng?.latitude}")
                    Log.d(tag, "onCreateView:currentLatLng.longitude ${currentLatLng?.longitude}")

                }
            } else {
                // On this path the location is requested once the user grants the permission
                // (onRequestPermissionsResult).
                ActivityCompat.requestPermissions(
                    this@ActivityWifiMap, arrayOf(ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION
                )
            }

            //waiting for the map to load
            suspendCoroutine<Unit> { cont ->
                googleMap.setOnMapLoadedCallback { cont.resume(Unit) }
            }
            //animating the camera
            currentLatLng?.let {
                // Zoom 10 is below the street range (above 12 and below 22). After this animation
                // the idle handler clears the markers and shows the zoom-in hint until the user
                // zooms further.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 10f))
            }

            Log.d(tag, "connectedWifiName: $connectedWifiName")

            // An unknown SSID skips the cluster setup entirely, so no listeners are installed and
            // camera stops trigger no fetch.
            if (!connectedWifiName.contains("unknown ssid")) {
                addClusteredMarkers(googleMap)

            }

        }

    }

    /**
     * Registers the four WifiMapViewModel observers; the list adapter may still be null when the
     * first result arrives.
     */
    private fun initWifiViewModel() {
        // As the Map tab does: the server's hotspots fill the list, the count and the places the markers show.
        viewModelWifiMap.getResponseContainer.observe(this) {
            if (it != null) {
                wifiMapAdapter?.setResult(it.response)
                // The list and the count update on every non-null response, but places change only
                // when state is true. For example, five results with state false show 5 in the
                // list while the markers keep the earlier places.
                if (it.state) places = it.response.map { response -> response.toPlace() }.toMutableList()
                binding.tvWifiNearby.text = it.response.size.toString()
            } else showMessage("Some thing went wrong")
        }
        viewModelWifiMap.postResponseContainer.observe(this) {
            if (it != null) showMessage(it.response.message) else showMessage("Some thing went wrong")
        }
        // Only a true value acts, showing the zoom-in hint; a false value leaves the views as they
        // are.
        viewModelWifiMap.isShowProgress.observe(this) {
            if (it) binding.tvZoomIn.beVisible()
        }
        viewModelWifiMap.errorMessage.observe(this) {
            showMessage(it)
        }
    }

    /**
     * Each call adds another name observer and another sheet callback; it runs from both location
     * paths.
     */
    private fun showBottomSheet() {

        if (isWifiEnabled(this)) {
            viewModel.currentWifiName.observe(this) { wifiName ->
                if (wifiName == "<unknown ssid>") {
                    binding.connected.root.beGone()
                } else {
                    binding.connected.root.beVisible()
                    binding.connected.tvWifiName.text = wifiName
                    binding.connected.tvWifiNameBottom.text = wifiName
                }
            }
        } else {
            binding.connected.root.beGone()

        }
        // BottomSheetBehavior.from needs standardBottomSheet to carry a bottom-sheet behavior in
        // its layout params.
        val behavior = BottomSheetBehavior.from(binding.standardBottomSheet)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Records the collapsed and expanded states in bottomSheetState; onSlide does nothing.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        Log.d(tag, "STATE_COLLAPSED: ")
                        bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        Log.d(tag, "STATE_EXPANDED: ")
                        bottomSheetState = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

    }


    /**
     * Passes the activity as both constructor arguments. It keeps the adapter in wifiMapAdapter so
     * the response observer can feed it.
     */
    private fun setUpRecyclerView(): RecyclerView {
        binding.rvWifi.apply {
            wifiMapAdapter = WifiMapAdapter(this@ActivityWifiMap, this@ActivityWifiMap)
            adapter = wifiMapAdapter
            layoutManager = LinearLayoutManager(this@ActivityWifiMap)
        }
        return binding.rvWifi
    }

    /**
     * Both buttons apply the same gates: a known SSID first, then a location, before the add
     * dialog opens with the current name and coordinates.
     */
    private fun setOnClickListeners() {

        binding.ivAddLocation.setDebouncedClickListener {
            if (connectedWifiName.contains("unknown ssid")) {
                showMessage("Please first connect to a WI-FI")
            } else {
                if (currentLatLng == null) showMessage(getString(R.string.location_is_null)) else
                    try {
                        this.showAddWifiDialog(
                            connectedWifiName, viewModelWifiMap, currentLatLng!!
                        )

                    } catch (e: Exception) {
                        // Only the top button catches exceptions thrown while building the dialog;
                        // the card button lets them propagate.
                        e.printStackTrace()
                    }
            }
        }

        binding.connected.tvAddThisWifi.setDebouncedClickListener {
            if (connectedWifiName.contains("unknown ssid")) {
                showMessage("Please first connect to a WI-FI")
            } else {
                if (currentLatLng == null) showMessage(getString(R.string.location_is_null)) else
                    this.showAddWifiDialog(connectedWifiName, viewModelWifiMap, currentLatLng!!)
            }
        }


    }

    /**
     * Creates a fresh ClusterManager. The map's camera listeners set here replace any earlier
     * ones, so the idle handler below is the only one.
     */
    private fun addClusteredMarkers(googleMap: GoogleMap) {
        val clusterManager = ClusterManager<Place>(this, googleMap)
        clusterManager.renderer = PlaceRenderer(this, googleMap, clusterManager)

        // Returning true marks the tap as handled after the detail dialog opens for that place.
        clusterManager.setOnClusterItemClickListener {
            showWifiDetailDialog(it)
            true
        }

        // A cluster tap expands the bottom sheet so the list of hotspots becomes visible.
        clusterManager.setOnClusterClickListener {
            Log.d(tag, "addClusteredMarkers: ")

            bottomSheetBehavior = BottomSheetBehavior.from(binding.standardBottomSheet)

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            true
        }

        // Markers and clusters dim to 0.3 alpha while the camera moves; the idle listener restores
        // them to 1.0.
        googleMap.setOnCameraMoveStartedListener {
            clusterManager.markerCollection.markers.forEach { it.alpha = 0.3f }
            clusterManager.clusterMarkerCollection.markers.forEach { it.alpha = 0.3f }
        }

        googleMap.setOnCameraMoveListener {


            val camera = googleMap.cameraPosition
            Log.d(tag, "onCameraMove:zoom ${camera.zoom}")
            // Both bounds are exclusive: zoom 15 sets the flag, while 12 or 10 clears it.
            if (camera.zoom < 22f && camera.zoom > 12f) {
                Log.d(tag, "addClusteredMarkers: ok")
                isStreetZoomLevel = true
            } else {
                isStreetZoomLevel = false
            }


        }

        googleMap.setOnCameraIdleListener {
            clusterManager.markerCollection.markers.forEach { it.alpha = 1.0f }
            clusterManager.clusterMarkerCollection.markers.forEach { it.alpha = 1.0f }

            Log.d(tag, "addClusteredMarkers: idle")
            //getting the current view of the map
            val visibleRegion: VisibleRegion = googleMap.projection.visibleRegion
            val northeast = visibleRegion.latLngBounds.northeast
            val southwest = visibleRegion.latLngBounds.southwest
            Log.d(tag, "onCreateView: northeast $northeast")
            Log.d(tag, "onCreateView: southwest $southwest")

            // Hotspots are requested only with Wi-Fi on and connected; Wi-Fi off brings back the
            // same turn-on dialog as the status observer.
            if (isWifiEnabled(this@ActivityWifiMap)) {
                if (isConnectedToWifi(this@ActivityWifiMap)) {
                    viewModelWifiMap.getWifiFromApi(
                        "getWifiMapLocationRangeList",
                        southwest.latitude,
                        southwest.longitude,
                        northeast.latitude,
                        northeast.longitude
                    )
                } else {
                    Toast.makeText(this, "Not Connected to any WiFi", Toast.LENGTH_SHORT).show()
                }
            } else {
                AlertDialog.Builder(this@ActivityWifiMap).setTitle("WiFi turned-off")
                    .setMessage("Do you want to turn it on?")
                    .setPositiveButton("Yes") { dialog, _ ->
                        turnOnWifi(this)
                    }
                    .setNegativeButton("No") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setCancelable(false) // Prevent dismissing by tapping outside
                    .show()
            }
            // At street zoom, the newest stored places are added and re-clustered. The request
            // just sent updates them only when its observer fires.
            if (isStreetZoomLevel) {
                binding.tvZoomIn.beGone()
                binding.llAvailableWifi.beVisible()
                if (places != null) {
                    clusterManager.addItems(places!!)
                    clusterManager.cluster()
                }


            } else {
                // Below street zoom, all items are removed and the hint replaces the
                // available-Wi-Fi row.
                clusterManager.clearItems()
                binding.llAvailableWifi.beGone()
                binding.tvZoomIn.beVisible()
            }

            // The manager is not the map's idle listener itself, so its own idle handling is
            // invoked here after the items change.
            clusterManager.onCameraIdle()

        }

    }

    /**
     * Runs on every resume, replacing the previous availability helper.
     */
    override fun onResume() {
        super.onResume()
        networkStatusHelper?.removeObservers(this)
        val service = NetworkStatusHelper(this@ActivityWifiMap)
        networkStatusHelper = service
        service.observe(this) {
            // Each Available event asks for the network info again. The resulting true status is
            // stopped by the adapter check in the status observer.
            if (it == NetworkStatus.Available) {
                viewModel.getCurrentNetworkInfo()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A denial, another request code, or a map that is not yet created leaves everything
        // unchanged.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant brings what a start with the permission does: the location layer and the current location.
        if (requestCode == REQUEST_LOCATION_PERMISSION && ::googleMap.isInitialized &&
            grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.isMyLocationEnabled = true
            getMyLocation(this@ActivityWifiMap) {
                currentLatLng = it
                showBottomSheet()
                // Centers on the new location at zoom 10, the same zoom as the initial camera
                // animation.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 10f))
            }
        }
    }

    /**
     * The interstitial is shown first; the detail dialog opens from its callback with the row
     * converted to a Place.
     */
    override fun onItemClick(response: Response) {
        InterstitialAdUpdated.getInstance().showInterstitialAdNew(this) {
            showWifiDetailDialog(response.toPlace())
        }
    }

    companion object {
        /**
         * Sent with the location permission request and matched in onRequestPermissionsResult.
         */
        const val REQUEST_LOCATION_PERMISSION = 1
    }

}
