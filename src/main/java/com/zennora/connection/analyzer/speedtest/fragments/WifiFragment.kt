/*
 * Shows details of the current Wi-Fi link, a two-column grid of option labels, and header buttons
 * for privacy, rating, sharing and the speed test. HomeViewModel LiveData fills the Wi-Fi fields,
 * and NetworksViewModel supplies the option list to the adapter. Screens that need location or
 * camera access first check the permission. If it is missing, the fragment requests it, and
 * onRequestPermissionsResult shows an interstitial ad and then opens the screen recorded in the
 * shared whereToGo value. The rating dialog stores the chosen whole-number rating. On submit it
 * sends mail for 1 to 4, or starts the Play in-app review flow for 5 using the ReviewInfo fetched
 * when the view is created.
 */
package com.zennora.connection.analyzer.speedtest.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.realpacific.clickshrinkeffect.applyClickShrink
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.activities.ActivityWifiMap
import com.zennora.connection.analyzer.speedtest.activities.ScanWifiActivity
import com.zennora.connection.analyzer.speedtest.activities.ShowPasswordDummyActivity
import com.zennora.connection.analyzer.speedtest.adapters.OptionsAdapter
import com.zennora.connection.analyzer.speedtest.ads.InterstitialAdUpdated
import com.zennora.connection.analyzer.speedtest.databinding.FragmentWifiBinding
import com.zennora.connection.analyzer.speedtest.databinding.RateDialogBinding
import com.zennora.connection.analyzer.speedtest.dialogs.DisclaimerDialog
import com.zennora.connection.analyzer.speedtest.dialogs.RateDialog
import com.zennora.connection.analyzer.speedtest.interfaces.OnBottomNavigationListener
import com.zennora.connection.analyzer.speedtest.utils.GpsStatusListener
import com.zennora.connection.analyzer.speedtest.utils.MyConsts
import com.zennora.connection.analyzer.speedtest.utils.NetworkStatus
import com.zennora.connection.analyzer.speedtest.utils.NetworkStatusHelper
import com.zennora.connection.analyzer.speedtest.utils.SharedPrefUtilsRate
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToWifi
import com.zennora.connection.analyzer.speedtest.utils.isWifiEnabled
import com.zennora.connection.analyzer.speedtest.utils.openPrivacy
import com.zennora.connection.analyzer.speedtest.utils.sendMail
import com.zennora.connection.analyzer.speedtest.utils.setDebouncedClickListener
import com.zennora.connection.analyzer.speedtest.utils.shareApp
import com.zennora.connection.analyzer.speedtest.utils.turnOnWifi
import com.zennora.connection.analyzer.speedtest.utils.whereToGo
import com.zennora.connection.analyzer.speedtest.viewModel.HomeViewModel
import com.zennora.connection.analyzer.speedtest.viewModel.NetworksViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Extends Hilt_WifiFragment under the Hilt entry-point annotation, so Hilt can inject it. Both
 * view models come from the viewModels() delegate and are scoped to this fragment instance.
 */
@AndroidEntryPoint(Fragment::class)
class WifiFragment : Hilt_WifiFragment() {
    /**
     * Set in onCreateView. Every method that touches views must run after that, or the lateinit
     * access throws.
     */
    private lateinit var binding: FragmentWifiBinding
    /**
     * Created in initRV. observeOptions calls updateList on it, which is why initRV runs before
     * observeOptions in onViewCreated.
     */
    private lateinit var optionsAdapter: OptionsAdapter
    /**
     * The host activity, captured in onAttach. The speed-test click forwards to it after the
     * interstitial step.
     */
    private var listener: OnBottomNavigationListener? = null
    private val tag = "WifiFragment"
    /**
     * Both are filled by getReviewInfo when the request completes. startReviewFlow does nothing
     * while reviewInfo is still null.
     */
    private var reviewManager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null
    private val networksViewModel: NetworksViewModel by viewModels()
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Last whole-number rating picked in the rate dialog. exitAlert resets it to 0 for each new
     * dialog, and the submit button reads it.
     */
    var ratingbar: Float? = 0.0f
    /**
     * Text from the feedback field, captured when submit is tapped and passed to sendMail.
     */
    var message: String? = ""
    /**
     * The LiveData objects observed in the latest onResume, kept so the next onResume can detach
     * them before creating new ones.
     */
    private var resumeObserved: List<LiveData<*>> = emptyList()

    /**
     * Assigned in onViewCreated. The click handlers and the rating-bar listener log events through
     * it, so they rely on that assignment having run.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    companion object {
        /**
         * Matched against the requestCode in onRequestPermissionsResult to tell the location
         * request from the camera request.
         */
        val PERMISSION_REQUEST_CODE_LOCATION = 100
        val PERMISSION_REQUEST_CODE_CAMERA = 101
    }

    /**
     * Asks the Play review manager for a ReviewInfo ahead of time, because launching the review
     * flow needs one. The task completes asynchronously. On success the result is kept in
     * reviewInfo, and on failure the exception message is logged.
     */
    private fun getReviewInfo() {
        reviewManager = ReviewManagerFactory.create(requireContext())
        val request = reviewManager?.requestReviewFlow()
        request?.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewInfo = request.result
            } else {
                request.addOnFailureListener {
                    Log.e(tag, "getReviewInfo: ${it.localizedMessage}")
                }
            }
        }
    }

    /**
     * Inflates the binding and keeps it in the field, so onViewCreated and every later handler can
     * reach the views.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        Log.d(tag, "onCreateView: ")
        binding = FragmentWifiBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Order matters here. getReviewInfo starts early so a ReviewInfo may be ready by the time the
     * user submits a rating. initRV must come before observeOptions, since the options observer
     * feeds optionsAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firebaseAnalytics = Firebase.analytics

        getReviewInfo()
        initViewModel()
        initRV()
        anim()
        initOnClick()
        observeOptions()
    }

    /**
     * Bound to viewLifecycleOwner, so updates stop when the view is destroyed. LiveData also hands
     * a newly added observer its latest value if one was already set.
     */
    private fun observeOptions() {
        networksViewModel.observeOptionsList().observe(viewLifecycleOwner) {
            optionsAdapter.updateList(it)
        }
    }

    /**
     * Fails fast with a RuntimeException when the host activity does not implement
     * OnBottomNavigationListener. This fragment can only live in such an activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnBottomNavigationListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnBottomNavigationListener")
        }
    }

    /**
     * The privacy button uses the debounced listener, and the others use plain click listeners. A
     * speed-test tap logs an analytics event, then runs the interstitial helper. Its callback asks
     * the host to switch to the speed test.
     */
    private fun initOnClick() {
        binding.privacyHome.setDebouncedClickListener {
            openPrivacy(requireActivity())
        }

        binding.likeHome.setOnClickListener {
            exitAlert()
        }

        binding.shareHome.setOnClickListener {
            shareApp(requireActivity(), getString(R.string.share_message))
        }

        binding.wifiSpeedTitle.setOnClickListener {
            firebaseAnalytics.logEvent("Speed_Test_event_2", null)
            InterstitialAdUpdated.getInstance()
                .showInterstitialAdNew(requireActivity()) {
                    listener?.onSpeedTestSelected()
                }
        }
    }

    /**
     * Adds only the shrink-on-press effect to the refresh button. No click action is set for it
     * here.
     */
    private fun anim() {
        binding.refreshWifiNetworks.applyClickShrink()
    }

    private fun likeAlert() {
        val rateDialog = RateDialog(requireActivity())
        rateDialog.createRateUsDialog()
    }

    private fun initRV() {
        // The order of this list fixes the positions used by runOptionItemAction: 1 is show
        // passwords, 3 is map and 7 is scan QR. Reordering it changes which screen a tap opens.
        val list = arrayListOf(
            getString(R.string.wifi_list),
            getString(R.string.show_passwords),
            getString(R.string.wifi_password_generator),
            getString(R.string.map1),
            getString(R.string.speed_test),
            getString(R.string.connected_devices1),
            getString(R.string.wifi_qr_share),
            getString(R.string.scan_wifi_qr),
            getString(R.string.wifi_strength),
        )

        // The adapter callback receives a position and a second value that is ignored. With 2
        // columns, the 9 labels fill four full rows, and the last label sits alone in a fifth row.
        optionsAdapter =
            OptionsAdapter({ position, _ -> runOptionItemAction(position) }, list)
        binding.rcOptions.layoutManager = GridLayoutManager(requireContext(), 2)

        binding.rcOptions.adapter = optionsAdapter
    }

    // this function will perform actions on basis of position clickedItemPosition in RecyclerView
    private fun onOptionItemClick(position: Int, view: View) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Screens behind a permission are opened only once it is granted
            when (position) {
                1 -> {
                    // The destination is stored in the shared whereToGo value before anything is
                    // requested. When a request is needed, the result arrives later in
                    // onRequestPermissionsResult, and whereToGo() reads this value back there.
                    whereToGo = "ShowPasswordDummyActivity"
                    if (checkLocationPermissions()) whereToGo() else requestLocationPermissions()
                }
                3 -> {
                    whereToGo = "ActivityWifiMap"
                    if (checkLocationPermissions()) whereToGo() else requestLocationPermissions()
                }
                7 -> {
                    // No destination needs storing for the camera case, because the camera result
                    // handler opens ScanWifiActivity directly.
                    if (checkCameraPermission()) {
                        startActivity(Intent(requireContext(), ScanWifiActivity::class.java))
                    } else {
                        requestCameraPermission()
                    }
                }
            }
        }
    }

    private fun permissionDialog() {

        DisclaimerDialog(activity ?: return).apply {
            requestRuntimePermission()
        }
    }

    /**
     * Picks one of three paths. If Wi-Fi is off, a non-cancelable dialog offers to turn it on. If
     * Wi-Fi is on but not connected, a toast is shown. If connected, network info is requested. In
     * every path the observers below are still registered, so the fields fill whenever the view
     * model later emits.
     */
    private fun initViewModel() {
        if (requireActivity().isWifiEnabled) {
            if (requireActivity().isConnectedToWifi) {
                viewModel.getCurrentNetworkInfo()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.not_connected_to_any_wifi),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            AlertDialog.Builder(requireContext())
                .setTitle("WiFi turned-off")
                .setMessage("Do you want to turn it on?")
                .setPositiveButton("Enable") { dialog, _ ->
                    requireActivity().turnOnWifi()
                }
                .setNegativeButton("Dismiss") { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(false)
                .show()
        }


        // The resulting list reaches the grid through the observer set up in observeOptions.
        networksViewModel.getAllOptionsList()

        viewModel.getCurrentWifiName()
            .observe(viewLifecycleOwner) {
                binding.currentWifiNameHome.text = it
                // Only quote characters at the two ends are trimmed, and inner ones stay. For
                // example, "HomeNet" wrapped in quotes is stored as HomeNet, while the label keeps
                // the quotes.
                MyConsts.connectedWifiName = it.trim('"')
            }

        viewModel.getCurrentWifiMacAddress()
            .observe(viewLifecycleOwner) {
                binding.currentMacHome.text = it
            }

        viewModel.getCurrentIpAddress()
            .observe(viewLifecycleOwner) {
                binding.ipTitleHome.text = getString(R.string.ip_address)
                binding.currentWifiIpHome.text = it
            }

        viewModel.getCurrentWifiLinkSpeed()
            .observe(viewLifecycleOwner) {
                binding.speedTextView.text = getString(R.string.speed_test1)
                // A link speed of 72 is shown as "72 Mbps".
                binding.currentWifiSpeedHome.text = "${it} Mbps"
            }

        viewModel.getCurrentWifiStatus()
            .observe(viewLifecycleOwner) {
                // True shows the connected_to label, and false shows the literal WiFi Unavailable
                // text.
                if (it) {
                    binding.currentWifiTitleHome.text = getString(R.string.connected_to)
                } else {
                    binding.currentWifiTitleHome.text = "WiFi Unavailable"
                }
            }

        viewModel.getCurrentLocationStatus()
            .observe(viewLifecycleOwner) {
                // Only false is handled. A later true leaves the banner as it is, so once shown it
                // stays visible for the life of the view. Setting isSelected is what lets a
                // TextView marquee scroll when the layout enables marquee.
                if (!it) {
                    binding.locationStatus.visibility = (View.VISIBLE)
                    binding.locationStatus.isSelected = true
                    binding.locationStatus.text =
                        "Enable Location to view | SSID | BSSID | ENCRYPTION | LEVEL | FREQUENCY | etc"
                }
            }

    }

    /**
     * Observers here use the fragment itself as owner, not the view lifecycle. Fresh helper
     * objects are built on every resume.
     */
    override fun onResume() {
        super.onResume()

        // The observers of an earlier resume are removed, so they do not pile up.
        resumeObserved.forEach { it.removeObservers(this) }
        val networkStatusLiveData = NetworkStatusHelper(requireContext())
        // Each time connectivity reports Available, the current network info is fetched again,
        // which refreshes the fields observed in initViewModel.
        networkStatusLiveData.observe(this) { status ->
            if (status == NetworkStatus.Available) {
                viewModel.getCurrentNetworkInfo()
            } else if (status == NetworkStatus.Unavailable) {

            }
        }


        val gpsStatusListener = GpsStatusListener(requireContext())
        gpsStatusListener.observe(this) {
        }
        // Recorded so the next onResume can remove these exact observers before it creates new
        // helpers.
        resumeObserved = listOf(networkStatusLiveData, gpsStatusListener)
    }

    /**
     * Builds the rating dialog from RateDialogBinding. The dialog is non-cancelable, so only the
     * cancel button or submit closes it.
     */
    private fun exitAlert() {
        var alertDialog: AlertDialog? = null
        // A new dialog starts with no rating, as its rating bar does.
        ratingbar = 0.0f
        val rateDialogBinding = RateDialogBinding.inflate(LayoutInflater.from(requireContext()))
        val builder =
            MaterialAlertDialogBuilder(
                requireContext(),
                R.style.MaterialAlertDialog_rounded
            ).setView(rateDialogBinding.root)
        builder.setCancelable(false)
        Log.d("ReviewApi", "exitAlert: ${rateDialogBinding.editText.text}")
        // alertDialog is assigned before show(), and its buttons can only be tapped after it is
        // shown, so the variable is set whenever these handlers run.
        rateDialogBinding.cancel.setOnClickListener {
            alertDialog!!.dismiss()
        }
        // The button reads the stored rating. A rating of 0 only disables the button. For 1 to 4
        // the app is marked rated and mail is sent with the rating and message; for example, 3
        // passes the 0..4 test and goes to sendMail. A rating of 5 fails that test and starts the
        // review flow. In every case the dialog is dismissed afterwards.
        rateDialogBinding.reteusBtn.setOnClickListener {
            message = rateDialogBinding.editText.text.toString()
            if (ratingbar!!.toInt() > 0) {
                rateDialogBinding.reteusBtn.setEnabled(true)
                SharedPrefUtilsRate.setAppisRated()
                if (0 <= ratingbar!!.toDouble() && ratingbar!!.toDouble() <= 4) {
                    Log.d("ReviewApi", "$ratingbar AND $message ")
                    sendMail(requireActivity(), ratingbar!!, message!!)
                } else {
                    startReviewFlow()
                }
            } else {
                rateDialogBinding.reteusBtn.setEnabled(false)
            }
            alertDialog!!.dismiss()
        }

        alertDialog = builder.create()
        alertDialog.show()
        // Each whole value from 0 to 5 logs its own analytics event and updates the button
        // background, emoji text and image. It then stores the value in ratingbar. A rating that
        // matches none of these six values leaves both the views and ratingbar unchanged.
        rateDialogBinding.ratingbar.setOnRatingBarChangeListener { _, rating, _ ->
            if (rating == 0.0f) {
                // Zero gives the button the unselected background but does not disable it. The
                // submit handler is what rejects a zero rating.
                firebaseAnalytics.logEvent(
                    "user_rating_event_zero",
                    Bundle().apply { putString("rating_value", "user rate 0") })
                rateDialogBinding.reteusBtn.setBackgroundResource(R.drawable.btn_round_shape_unselected)
                rateDialogBinding.emojiExpressionTxt.text = ""
                rateDialogBinding.emojiImage.setImageResource(R.drawable.emoji1)
                ratingbar = rating

            } else if (rating == 1.0f) {
                firebaseAnalytics.logEvent(
                    "user_rating_event_one",
                    Bundle().apply { putString("rating_value", "user rate 1") })
                rateDialogBinding.reteusBtn.setBackgroundResource(R.drawable.btn_round_shape_selected)
                rateDialogBinding.reteusBtn.setEnabled(true)
                rateDialogBinding.emojiExpressionTxt.text = getString(R.string.oh_no)
                rateDialogBinding.emojiImage.setImageResource(R.drawable.rate_1)
                ratingbar = rating

            } else if (rating == 2.0f) {
                firebaseAnalytics.logEvent(
                    "user_rating_event_two",
                    Bundle().apply { putString("rating_value", "user rate 2") })
                rateDialogBinding.reteusBtn.setBackgroundResource(R.drawable.btn_round_shape_selected)
                rateDialogBinding.reteusBtn.setEnabled(true)
                rateDialogBinding.emojiExpressionTxt.text = getString(R.string.oh_no)
                rateDialogBinding.emojiImage.setImageResource(R.drawable.rate_2)
                ratingbar = rating

            } else if (rating == 3.0f) {
                firebaseAnalytics.logEvent(
                    "user_rating_event_three",
                    Bundle().apply { putString("rating_value", "user rate 3") })
                rateDialogBinding.reteusBtn.setBackgroundResource(R.drawable.btn_round_shape_selected)
                rateDialogBinding.reteusBtn.setEnabled(true)
                rateDialogBinding.emojiExpressionTxt.text = getString(R.string.oh_no)
                rateDialogBinding.emojiImage.setImageResource(R.drawable.rate_3)
                ratingbar = rating

            } else if (rating == 4.0f) {
                firebaseAnalytics.logEvent(
                    "user_rating_event_four",
                    Bundle().apply { putString("rating_value", "user rate 4") })
                rateDialogBinding.reteusBtn.setBackgroundResource(R.drawable.btn_round_shape_selected)
                rateDialogBinding.reteusBtn.setEnabled(true)
                // Only ratings 4 and 5 also set the static thanks text.
                rateDialogBinding.emojiExpressionTxt.text = getString(R.string.we_like_you_too)
                rateDialogBinding.emojiExpressionTxtStatic.text =
                    getString(R.string.thanks_for_your_feedback)
                rateDialogBinding.emojiImage.setImageResource(R.drawable.rate_4)
                ratingbar = rating

            } else if (rating == 5.0f) {
                firebaseAnalytics.logEvent(
                    "user_rating_event_five",
                    Bundle().apply { putString("rating_value", "user rate 5") })
                rateDialogBinding.reteusBtn.setBackgroundResource(R.drawable.btn_round_shape_selected)
                rateDialogBinding.reteusBtn.setEnabled(true)
                rateDialogBinding.emojiExpressionTxt.text = getString(R.string.we_like_you_too)
                rateDialogBinding.emojiExpressionTxtStatic.text =
                    getString(R.string.thanks_for_your_feedback)
                rateDialogBinding.emojiImage.setImageResource(R.drawable.emoji5)
                ratingbar = rating

            }
        }
    }

    /**
     * Uses the ReviewInfo prepared by getReviewInfo and does nothing if that is still null. A
     * successful launch marks the app rated, and a failure is logged.
     */
    private fun startReviewFlow() {
        if (reviewInfo != null) {
            val task = reviewManager!!.launchReviewFlow(requireActivity(), reviewInfo!!)
            task.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("ReviewApiAndroid", "startReviewFlow: Success")
                    SharedPrefUtilsRate.setAppisRated()
                }
            }
            task.addOnFailureListener { e ->
                Log.d("ReviewApiAndroid", "startReviewFlow: ${e.message}")
            }
        }
    }

    /**
     * Both coarse and fine location must be granted. A grant of coarse alone returns false, which
     * leads to a new request.
     */
    internal fun checkLocationPermissions(): Boolean {
        val coarsePermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val finePermission =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        return coarsePermission == PackageManager.PERMISSION_GRANTED && finePermission == PackageManager.PERMISSION_GRANTED

    }

    internal fun checkCameraPermission(): Boolean {
        val cameraPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        )

        return cameraPermission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The fragment's own requestPermissions is used, so the result comes back to this fragment's
     * onRequestPermissionsResult under the matching code.
     */
    internal fun requestCameraPermission() {
        requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA
            ),
            PERMISSION_REQUEST_CODE_CAMERA
        )
    }

    internal fun requestLocationPermissions() {
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            PERMISSION_REQUEST_CODE_LOCATION
        )
    }

    /**
     * For location, every entry must be granted; for example, coarse granted with fine denied goes
     * to the settings dialog. An empty grantResults, as from an interrupted request, also goes
     * there. For the camera, only the first entry is checked. A granted request shows the
     * interstitial and opens the screen in its callback.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                // All permissions are granted
                InterstitialAdUpdated.getInstance().showInterstitialAdNew(requireActivity()){
                    whereToGo()
                }
            } else {
                // Handle the case where at least one permission is not granted
                showDialog()
            }
        } else if (requestCode == PERMISSION_REQUEST_CODE_CAMERA) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Camera permission granted
                InterstitialAdUpdated.getInstance().showInterstitialAdNew(requireActivity()) {
                    startActivity(Intent(requireContext(), ScanWifiActivity::class.java))
                }
            } else {
                // Camera permission denied
                showDialog()
            }
        }
    }

    /**
     * Offers a shortcut to this app's system details page, where permissions can be changed by
     * hand. Cancel just closes the dialog.
     */
    private fun showDialog() {
        android.app.AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("Permission Settings")
            .setMessage("Click Settings->Permission to manually set permissions to use this Application")
            .setPositiveButton("Settings") { dialog, which ->
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // fromParts builds a URI of the form package:<this app's package name>, which the
                // details-settings action uses to open this app's page.
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                ActivityCompat.startActivityForResult(requireActivity(), intent, 101, null)
                Log.d("RESULTcode", "101")
                dialog.dismiss()
            }
            .setNegativeButton("Cancel") { dialog, which ->
                dialog.dismiss()
            }
            .setIcon(R.drawable.ic_permission)
            .show()
    }

    /**
     * Reads the shared destination set before the location request. Only the two recognised names
     * open a screen, and any other value does nothing.
     */
    fun whereToGo() {
        if (whereToGo == "ShowPasswordDummyActivity") {
            startActivity(Intent(requireContext(), ShowPasswordDummyActivity::class.java))
        } else if (whereToGo == "ActivityWifiMap") {
            startActivity(Intent(requireContext(), ActivityWifiMap::class.java))
        }
    }


}
