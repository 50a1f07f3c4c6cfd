/*
 * Shows a map of nearby Wi-Fi spots with a bottom-sheet list, driven by the current Wi-Fi state.
 * onCreateView wires observers on HomeViewModel; the first true Wi-Fi status sets up the map,
 * WifiMapViewModel observers, click handlers and the list. Once the map is ready, clustering is
 * installed, and each camera stop asks WifiMapViewModel for spots inside the visible bounds. Each
 * response fills the list and the places field, which are clustered only at street zoom. The
 * fields connectedWifiName, currentLatLng, places and isStreetZoomLevel carry state between these
 * callbacks, and onResume asks for the network info again whenever the network becomes available.
 */
package com.zennora.connection.analyzer.speedtest.mapmodule

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.awaitMap
import com.google.android.gms.maps.awaitMapLoad
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.ads.InterstitialAdUpdated
import com.zennora.connection.analyzer.speedtest.databinding.FragmentWifiMapBinding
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
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToWifi
import com.zennora.connection.analyzer.speedtest.utils.isWifiEnabled
import com.zennora.connection.analyzer.speedtest.utils.setDebouncedClickListener
import com.zennora.connection.analyzer.speedtest.utils.showMessage
import com.zennora.connection.analyzer.speedtest.utils.turnOnWifi
import com.zennora.connection.analyzer.speedtest.viewModel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt annotation with an explicit base class, so the class extends the generated
 * Hilt_WifiMapFragment, which performs the injection.
 */
@AndroidEntryPoint(Fragment::class)
class WifiMapFragment : Hilt_WifiMapFragment(), OnItemClickListener {

    private lateinit var binding: FragmentWifiMapBinding
    /**
     * Both view models are scoped to this fragment, so they survive configuration changes but are
     * not shared with other screens.
     */
    private val viewModel: HomeViewModel by viewModels()
    private val wifiMapViewModel: WifiMapViewModel by viewModels()
    val TAG = "MyWifiMap"
    /**
     * Assigned only inside the coroutine in setUpGoogleMap; onRequestPermissionsResult checks
     * isInitialized before touching it.
     */
    lateinit var googleMap: GoogleMap

    /**
     * Null until the first response with state true; a response with state false leaves the
     * previous list in place.
     */
    private var places: List<Place>? = null
    /**
     * Written by the currentWifiName observer; the add and map checks test it for the substring
     * "unknown ssid".
     */
    var connectedWifiName: String = ""
    /**
     * Written by the camera move listener and read by the idle listener, which uses the value from
     * the last move event.
     */
    private var isStreetZoomLevel = false
    /**
     * Null until a getMyLocation callback delivers a fix; both add-Wi-Fi clicks refuse while it is
     * null.
     */
    var currentLatLng: LatLng? = null
    /**
     * Assigned only when a cluster is tapped.
     */
    private lateinit var bottomSheetBehavior:BottomSheetBehavior<FrameLayout>
    private lateinit var wifiMapAdapter: WifiMapAdapter
    private var bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
    /**
     * Kept so the next onResume can remove the previous helper's observers before it creates a new
     * one.
     */
    private var networkStatusHelper: NetworkStatusHelper? = null

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise the answer to the location request.
         */
        private const val REQUEST_LOCATION_PERMISSION = 1

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentWifiMapBinding.inflate(layoutInflater, container, false)
        // binding must be assigned first, because every observer registered here reads it.
        initHomeViewModel()

        return binding.root
    }

    private fun initHomeViewModel() {
        // When there is no Wi-Fi connection, only a toast is shown; the status observer below is
        // still registered and decides whether setup happens.
        if (requireActivity().isConnectedToWifi()) {
            viewModel.getCurrentNetworkInfo()
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.not_connected_to_any_wifi),
                Toast.LENGTH_SHORT
            ).show()
        }

        viewModel.currentWifiName.observe(viewLifecycleOwner) {
            connectedWifiName = it
        }

        viewModel.currentWifiStatus.observe(viewLifecycleOwner) {
            // A false status always shows the turn-on dialog again, even after setup has already
            // run.
            if (it && binding.rvWifi.adapter != null) return@observe
            if (!it) {
                AlertDialog.Builder(requireContext()).setTitle("WiFi turned-off")
                    .setMessage("Do you want to turn it on?").setPositiveButton("Yes")
                    { _, _ ->
                        turnOnWifi(requireActivity())
                    }.setNegativeButton("No") { di, _ -> di.dismiss() }
                    .setCancelable(false).show()
            } else {
                // This runs once per view: a later true (each resume asks for the network info
                // again) finds the list set up and returns above.
                setUpGoogleMap()
                // setUpGoogleMap only launches a coroutine and returns at once, so these three
                // calls run before the map is ready.
                initWifiViewModel()
                setOnClickListeners()
                setUpRecyclerView()
            }

        }

    }

    /**
     * The cast expects the layout to hold a SupportMapFragment under map_fragment.
     */
    private fun setUpGoogleMap() {
        // Initialize the map fragment
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment

        // Use lifecycleScope to launch the coroutine
        lifecycleScope.launch {
            // Get the GoogleMap object asynchronously
            googleMap = mapFragment.awaitMap()

            // Enable the location layer if permission is granted
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The location layer needs the fine-location grant, which is why it sits inside
                // the permission check.
                googleMap.isMyLocationEnabled = true
                // Permission granted, you can access the user's location
                Log.d(TAG, "onCreateView: location accessed")
                // The callback stores the fix and then shows the bottom sheet. The camera move
                // after awaitMapLoad uses currentLatLng only if this callback has already run by
                // then.
                requireActivity().getMyLocation {
                    try {
                        currentLatLng = it
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    showBottomSheet()
                    Log.d(TAG, "onCreateView:currentLatLng.latitude ${currentLatLng?.latitude}")
                    Log.d(TAG, "onCreateView:currentLatLng.longitude ${currentLatLng?.longitude}")
                }

            } else requestPermissions(
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_LOCATION_PERMISSION
            )
            // Wait for the map to load
            googleMap.awaitMapLoad()

            // Zoom 10 lies outside the 12–22 range checked in the camera move listener, so a view
            // left at this zoom keeps the markers cleared and the zoom-in hint visible.
            currentLatLng?.let {
                // Move the camera to the user's current location
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(it, 10f)
                )
            }
            Log.d(TAG, "connectedWifiName: $connectedWifiName")
            // Clustering and all camera listeners are installed only if the name stored so far
            // lacks "unknown ssid"; otherwise the map never requests spots.
            if (!connectedWifiName.contains("unknown ssid")) {
                addClusteredMarkers(googleMap)
            }
        }

    }

    private fun initWifiViewModel() {
        wifiMapViewModel.apply {
            // Each value fills the adapter and the count. Only a successful state replaces places,
            // the list the camera idle listener hands to the cluster manager.
            getResponseContainer.observe(
                viewLifecycleOwner
            ) {
                Log.d(TAG, "wifiMapViewModel.responseContainer: ${it?.state}")
                try {
                    if (it != null) {
                        if (it.state) {
                            Log.d(TAG, "initWifiViewModel: " + it.response)
                            wifiMapAdapter.setResult(it.response)
                            // Converts each Response into the Place type the ClusterManager and
                            // PlaceRenderer work with.
                            places = it.response.map { it.toPlace() }
                            // The count is the size of the returned list; for example, three
                            // entries show "3".
                            binding.tvWifiNearby.text = it.response.size.toString()
                            binding.rvWifi.invalidate()
                        } else {
                            wifiMapAdapter.setResult(it.response)
                            Log.d(TAG, "initWifiViewModel: " + it.response)
                            binding.tvWifiNearby.text = it.response.size.toString()
                            binding.rvWifi.invalidate()
                        }
                    } else requireActivity().showMessage("Some thing went wrong")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Shows the message carried by the post result, or a generic text when the value is
            // null.
            postResponseContainer.observe(viewLifecycleOwner)
            {
                if (it != null)
                    requireActivity().showMessage(it.response.message)
                else requireActivity().showMessage("Some thing went wrong")
            }

            // Only true has an effect here; the hint is hidden again by the camera idle listener
            // once the zoom reaches street level.
            isShowProgress.observe(viewLifecycleOwner) {
                if (it) {
                    binding.tvZoomIn.beVisible()
                }
            }
            errorMessage.observe(viewLifecycleOwner) {
                requireActivity().showMessage(it)
            }
        }

    }

    /**
     * Called from the location callbacks. The isAdded guard returns early when the fragment is no
     * longer attached, since requireActivity would throw then. Each call registers one more name
     * observer and one more sheet callback.
     */
    internal fun showBottomSheet() {
        if (!isAdded) return
        if (requireActivity().isWifiEnabled()){
            viewModel.currentWifiName.observe(viewLifecycleOwner) {
                // This compares the whole name with "<unknown ssid>", while the click handlers
                // test for a substring.
                val isUnknownSsid = it == "<unknown ssid>"
                if (isUnknownSsid) {
                    binding.connected.root.beGone()
                } else {
                    binding.connected.root.beVisible()
                    binding.connected.tvWifiName.text = it
                    binding.connected.tvWifiNameBottom.text = it
                }
            }
        }else{
            binding.connected.root.beGone()
        }

        BottomSheetBehavior.from(binding.standardBottomSheet).apply {

            // Every call resets the sheet to collapsed.
            state = BottomSheetBehavior.STATE_COLLAPSED

            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Remember only the expanded and collapsed states
                    when(newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            Log.d(TAG, "STATE_EXPANDED: ")
                            bottomSheetState = BottomSheetBehavior.STATE_EXPANDED
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            Log.d(TAG, "STATE_COLLAPSED: ")
                            bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
                        }

                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

            })
        }
    }

    private fun setUpRecyclerView(): RecyclerView {
        val rv = binding.rvWifi
        // The fragment is passed as the OnItemClickListener, so row taps arrive in onItemClick.
        wifiMapAdapter = WifiMapAdapter(requireContext(), this)
        rv.adapter = wifiMapAdapter
        rv.layoutManager = LinearLayoutManager(requireContext())

        return rv
    }


    private fun setOnClickListeners() {
        binding.ivAddLocation.setDebouncedClickListener {

            // The dialog gets the connected name, the view model and the current fix, so both name
            // and location must be known before it opens.
            if (connectedWifiName.contains("unknown ssid")) {
                requireActivity().showMessage("Please first connect to a WI-FI")
            } else {
                // While no location fix has arrived, the click says so.
                if (currentLatLng == null) requireActivity().showMessage(getString(R.string.location_is_null)) else
                    try {
                        // Reached only when currentLatLng is non-null. Exceptions from the dialog
                        // are printed here, while the second button's handler has no try.
                        requireActivity().showAddWifiDialog(
                            connectedWifiName, wifiMapViewModel, currentLatLng!!
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
            }


        }
        binding.connected.tvAddThisWifi.setDebouncedClickListener {
            if (connectedWifiName.contains("unknown ssid")) {
                requireActivity().showMessage("Please first connect to a WI-FI")
            } else
                if (currentLatLng == null) requireActivity().showMessage(getString(R.string.location_is_null)) else
                    requireActivity().showAddWifiDialog(connectedWifiName, wifiMapViewModel, currentLatLng!!)
        }
    }

    /**
     * Creates a new ClusterManager on each call. GoogleMap keeps one listener of each camera type,
     * so these setters replace any earlier listeners.
     */
    private fun addClusteredMarkers(googleMap: GoogleMap) {

        // Create a ClusterManager
        val clusterManager: ClusterManager<Place> = ClusterManager(requireContext(), googleMap)
        clusterManager.renderer = PlaceRenderer(requireContext(), googleMap, clusterManager)

        // Returning true marks the tap as handled, so only the detail dialog reacts to it.
        clusterManager.setOnClusterItemClickListener {
            requireActivity().showWifiDetailDialog(it)

            return@setOnClusterItemClickListener true
        }
        clusterManager.setOnClusterClickListener {
            Log.d(TAG, "addClusteredMarkers: ")
            bottomSheetBehavior = BottomSheetBehavior.from(binding.standardBottomSheet)
            // A cluster tap expands the sheet to show the list instead of zooming into the
            // cluster.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            return@setOnClusterClickListener true
        }

        // Set an OnCameraMoveStartedListener to change marker visual on movement start
        googleMap.setOnCameraMoveStartedListener {
            // Markers fade to 0.3 alpha while the camera moves; the idle listener restores 1.0.
            clusterManager.markerCollection.markers.forEach {
                it.alpha = 0.3f
            }
            clusterManager.clusterMarkerCollection.markers.forEach { it.alpha = 0.3f }
        }

        // Set an OnCameraMoveListener to track whether the zoom is at street level
        googleMap.setOnCameraMoveListener {
            val cameraPosition = googleMap.cameraPosition
            Log.d(TAG, "onCameraMove:zoom ${cameraPosition.zoom}")
            // Both bounds are exclusive: zoom 15 counts as street level, while 12 or 22 exactly do
            // not.
            if (cameraPosition.zoom < 22f && cameraPosition.zoom > 12f) {
                // Marker is visible at the specified zoom level
                Log.d(TAG, "addClusteredMarkers: ok")
                isStreetZoomLevel = true

            } else {
                // Marker is not visible at the specified zoom level
                isStreetZoomLevel = false
            }
        }

        // Set an OnCameraIdleListener to change marker visual on movement end
        googleMap.setOnCameraIdleListener {
            clusterManager.markerCollection.markers.forEach {
                it.alpha = 1.0f
            }
            clusterManager.clusterMarkerCollection.markers.forEach {
                it.alpha = 1.0f
            }
            Log.d(TAG, "addClusteredMarkers: idle")
            // The visible region's bounds become the query rectangle, passed as its southwest and
            // northeast corners.
            val projection = googleMap.projection
            val visibleRegion = projection.visibleRegion

            // Access individual corners
            val northeast = visibleRegion.latLngBounds.northeast
            val southwest = visibleRegion.latLngBounds.southwest

            Log.d(TAG, "onCreateView: northeast $northeast")
            Log.d(TAG, "onCreateView: southwest $southwest")

            //get wifi if wifi is on and connected to a wifi
            if (requireActivity().isWifiEnabled()) {
                if (requireActivity().isConnectedToWifi()) {
                    // A request is sent on every camera stop while connected, at any zoom level.
                    wifiMapViewModel.getWifiFromApi(
                        "getWifiMapLocationRangeList",
                        southwest.latitude,
                        southwest.longitude,
                        northeast.latitude,
                        northeast.longitude
                    )
                }else{
                    Toast.makeText(requireContext(),getString(R.string.not_connected_to_any_wifi),Toast.LENGTH_SHORT).show()
                }
            } else {
                // With Wi-Fi off, every camera stop shows this dialog again.
                AlertDialog.Builder(requireContext()).setTitle("WiFi turned-off")
                    .setMessage("Do you want to turn it on?").setPositiveButton("Yes")
                    { _, _ ->
                        turnOnWifi(requireActivity())
                    }.setNegativeButton("No") { di, _ -> di.dismiss() }
                    .setCancelable(false).show()
            }



            if (isStreetZoomLevel) {
                binding.tvZoomIn.beGone()
                binding.llAvailableWifi.beVisible()

                // Adds whatever the most recent successful response left in places; nothing is
                // added while it is null.
                places?.let {
                    clusterManager.addItems(it)
                    clusterManager.cluster()
                }
            } else {
                // Below or above street zoom, all items are removed and the hint replaces the
                // available-Wi-Fi panel.
                clusterManager.clearItems()
                binding.llAvailableWifi.beGone()
                binding.tvZoomIn.beVisible()

            }
            // The map's idle listener is this lambda rather than the cluster manager, so the idle
            // event is forwarded by hand to let it re-cluster.
            clusterManager.onCameraIdle()

        }

    }

    override fun onResume() {
        super.onResume()
        // Observers of the helper from the previous resume are removed first, so each resume
        // leaves one active helper.
        networkStatusHelper?.removeObservers(this)
        val connectivityHelper = NetworkStatusHelper(requireContext())
        networkStatusHelper = connectivityHelper
        // The fragment itself is the lifecycle owner here. Each Available status asks for the
        // network info again, which feeds the currentWifiStatus and currentWifiName observers.
        connectivityHelper.observe(this) { status ->
            if (status == NetworkStatus.Available) {
                viewModel.getCurrentNetworkInfo()
            }
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked, matching the single permission requested in
        // setUpGoogleMap.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant brings what a start with the permission does: the location layer and the current location.
        if (requestCode == REQUEST_LOCATION_PERMISSION && ::googleMap.isInitialized &&
            grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.isMyLocationEnabled = true
            // Unlike the first path, this callback moves the camera itself, using the same zoom of
            // 10.
            requireActivity().getMyLocation {
                currentLatLng = it
                showBottomSheet()
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 10f))
            }
        }
    }

    override fun onItemClick(response: Response) {
        // The detail dialog opens from the callback passed to showInterstitialAdNew. The row's
        // Response is converted to the same Place type the markers use, so list taps and marker
        // taps open the same dialog.
        InterstitialAdUpdated.getInstance().showInterstitialAdNew(requireActivity()){
            requireActivity().showWifiDetailDialog(response.toPlace())
        }

    }
}
