/*
 * Hosts the app's main screen: it wires a bottom navigation bar to a navigation host and, once
 * remote config arrives, loads an interstitial and possibly a collapsible banner. Depending on API
 * level it may open a disclaimer dialog that requests camera or storage permissions. The back
 * button is taken over. If the stored rated flag is set it shows an exit sheet; otherwise it shows
 * a rating dialog. The stars chosen there are kept in the ratingbar field and, on submit, either
 * mailed as feedback or passed to the in-app review flow. Review info is requested at startup so
 * that flow can launch later.
 */
package com.zennora.connection.analyzer.speedtest.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RatingBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.tasks.Task
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.ads.InterstitialAdUpdated
import com.zennora.connection.analyzer.speedtest.ads.loadCollapsibleBanner
import com.zennora.connection.analyzer.speedtest.databinding.ActivityHomeMainBinding
import com.zennora.connection.analyzer.speedtest.databinding.RateDialogBinding
import com.zennora.connection.analyzer.speedtest.dialogs.DisclaimerDialog
import com.zennora.connection.analyzer.speedtest.dialogs.ExitDialogBottomSheet
import com.zennora.connection.analyzer.speedtest.interfaces.OnBottomNavigationListener
import com.zennora.connection.analyzer.speedtest.utils.RemoteConfigData
import com.zennora.connection.analyzer.speedtest.utils.SharedPrefUtilsRate
import com.zennora.connection.analyzer.speedtest.utils.sendMail
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class HomeMainActivity : Hilt_HomeMainActivity(), OnBottomNavigationListener {
    private lateinit var binding: ActivityHomeMainBinding
    private lateinit var navController: NavController
    private val tag = "HomeMainActivity"
    /**
     * Last whole-star value picked in the rating dialog, 0 until one is picked; it lives on the
     * activity, so it is not reset when the dialog is built again.
     */
    var ratingbar: Float? = 0.0f
    /**
     * Feedback text taken from the dialog's edit field and passed to sendMail together with the
     * rating.
     */
    var message: String? = ""
    private lateinit var firebaseAnalytics : FirebaseAnalytics
    private lateinit var reviewManager: ReviewManager
    /**
     * Set only when the review request succeeds; it stays null before the request completes or
     * after it fails, and startReviewFlow does nothing while it is null.
     */
    private var reviewInfo: ReviewInfo? = null

    private fun getReviewInfo() {
        // startReviewFlow uses this manager only when reviewInfo is non-null, which can only
        // happen after this assignment has run.
        reviewManager = ReviewManagerFactory.create(applicationContext)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { info ->
            if (info.isSuccessful) {
                reviewInfo = info.result
            } else {
                // The task is already complete here, so this listener runs at once with the
                // failure and only logs it; no retry is made.
                info.addOnFailureListener {
                    Log.e(tag, "getReviewInfo: " + it.localizedMessage)
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any view, such as adView or
        // bottomNav, is touched.
        binding = ActivityHomeMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics = Firebase.analytics
        onBackPress()
        // The lambda runs when the config is ready and receives it; the banner is made visible and
        // loaded only when admob_banner_id's value equals 1, otherwise adView keeps the visibility
        // from the layout.
        RemoteConfigData.loadRemoteConfig(this@HomeMainActivity) {
            InterstitialAdUpdated.getInstance().loadInterstitialAdNew(this@HomeMainActivity)
            /*show Collapsible Banner Ad*/
            if (it.admob_banner_id.value == 1) {
                binding.adView.visibility = View.VISIBLE
                loadCollapsibleBanner(this@HomeMainActivity, getString(R.string.home_collapsible), binding.adView)
            }
        }
        getPermissions()
        // initViews sets navController, which the bottom navigation listener registered next reads
        // on every selection.
        initViews()
        clickListeners()
        // Started last; until its task completes, a five-star submit finds reviewInfo null and
        // nothing is shown.
        getReviewInfo()
    }
    /**
     * On API 29 and below the dialog appears only when read storage, write storage and camera are
     * all ungranted, so granting any one skips it. API 30 to 32 matches neither branch and shows
     * nothing.
     */
    private fun getPermissions() {
        /* Storage Permission Code
        *  Camera Permission Code
        * */
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) { // API 29 AND BELOW
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissionDialog()
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // API 33 AND ABOVE
            // On API 33 and above only the camera permission is checked.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissionDialog()
            }
        }
    }
    private fun initViews() {
        // The cast throws if the fragment with id container is missing or is not a
        // NavHostFragment.
        val host: NavHostFragment = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navController = host.navController
    }
    private fun permissionDialog() {
        // The dialog is asked at once to request the runtime permissions; this activity handles no
        // result.
        val disclaimerDialog = DisclaimerDialog(this@HomeMainActivity)
                disclaimerDialog.requestRuntimePermission()
    }
    private fun onBackPress(){
        // The callback is created enabled, with this activity as lifecycle owner, so every back
        // press comes here instead of finishing the activity.
        onBackPressedDispatcher.addCallback(this@HomeMainActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The flag is set by submitting the rating dialog with a rating above 0, or by a
                // successful review flow.
                if (SharedPrefUtilsRate.isAppAlReadyRated()){
                    ExitDialogBottomSheet(this@HomeMainActivity).show()
                }else{
                    exitAlert()
                }
            }
        })
    }
    private fun exitAlert(){
        // Declared lateinit so the button listeners can capture it before it exists; it is
        // assigned before show, and clicks can only arrive after that.
        lateinit var dialog: AlertDialog
        val layoutDialog = RateDialogBinding.inflate(LayoutInflater.from(this@HomeMainActivity))
        val builder = MaterialAlertDialogBuilder(this@HomeMainActivity, R.style.MaterialAlertDialog_rounded)
                .setView(layoutDialog.root)
        // Outside taps and back do not close the dialog; only the cancel or rate button does.
        builder.setCancelable(false)
        // Read while the dialog is being built, so this is normally empty; the rate button reads
        // the text again.
        message = layoutDialog.editText.text.toString()
        layoutDialog.cancel.setOnClickListener {
            dialog.dismiss()
        }
        layoutDialog.reteusBtn.setOnClickListener {
                // Take the feedback the user typed into the dialog
                message = layoutDialog.editText.text.toString()
                // The activity field decides, not the widget. With 0 the button is disabled, the
                // flag is left unset and the dialog still closes. Example: 3.0 gives 3 > 0, so the
                // flag is set and sendMail gets 3.0 with the typed text. 5.0 lies outside 0 to 4
                // and goes to startReviewFlow.
                if (ratingbar?.toInt()!! > 0) {
                    layoutDialog.reteusBtn.isEnabled = true
                    SharedPrefUtilsRate.setAppisRated()
                    // Ratings of 1 to 4 send the feedback by mail. A rating of 5 starts the review flow and marks the
                    // app rated. Either way, the next back press shows the exit sheet instead of
                    // this dialog.
                    if (ratingbar!! >= 0.0f && ratingbar!! <= 4.0f) {
                        Log.d("ratingbar", "exitAlert: $ratingbar  AND $message")
                        sendMail(this@HomeMainActivity, ratingbar!!,message!!)
                    } else startReviewFlow()
                } else {
                    layoutDialog.reteusBtn.isEnabled = false
                }
                // Runs on both paths, so a submit with zero stars also closes the dialog.
                dialog.dismiss()
            }
            dialog = builder.create()
            dialog.show()
        // Attached after show. Each whole value from 0 to 5 logs its own analytics event with a
        // rating_value string and updates the button look, caption and image. Any other value
        // matches no branch and leaves the field and views unchanged.
        layoutDialog.ratingbar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar: RatingBar?, rating: Float, _ ->
                when (rating) {
                    // Unlike 1 to 5, this branch gives the button its unselected look but leaves
                    // isEnabled as it was; the submit check still rejects 0.
                    0.0f -> {
                        /**
                         * Firebase Analytics = User Rate 0
                         * */
                        val bundle = Bundle().apply {
                            putString("rating_value", "user rate 0")
                        }
                        firebaseAnalytics.logEvent("user_rating_event_zero", bundle)
                        layoutDialog.reteusBtn.setBackgroundResource(R.drawable.btn_round_shape_unselected)
                        layoutDialog.emojiExpressionTxt.text = ""
                        layoutDialog.emojiImage.setImageResource(R.drawable.emoji1)
                        // Inside this lambda, this is the activity, so the write goes to the field
                        // the rate button reads, not to the ratingBar parameter.
                        this.ratingbar = rating
                    }
                    1.0f -> {
                        /**
                         * Firebase Analytics = User Rate 1
                         * */
                        val bundle = Bundle().apply {
                            putString("rating_value", "user rate 1")
                        }
                        firebaseAnalytics.logEvent("user_rating_event_one", bundle)
                        layoutDialog.reteusBtn.setBackgroundResource(R.drawable.btn_round_shape_selected)
                        layoutDialog.reteusBtn.isEnabled = true
                        layoutDialog.emojiExpressionTxt.text = "Oh, no!"
                        layoutDialog.emojiImage.setImageResource(R.drawable.rate_1)
                        this.ratingbar = rating
                    }
                    2.0f ->{
                        /**
                         * Firebase Analytics = User Rate 2
                         * */
                        val bundle = Bundle().apply {
                            putString("rating_value", "user rate 2")
                        }
                        firebaseAnalytics.logEvent("user_rating_event_two", bundle)
                        layoutDialog.reteusBtn.setBackgroundResource(R.drawable.btn_round_shape_selected)
                        layoutDialog.reteusBtn.isEnabled = true
                        layoutDialog.emojiExpressionTxt.text = "Oh, no!"
                        layoutDialog.emojiImage.setImageResource(R.drawable.rate_2)
                        this.ratingbar = rating
                    }
                    3.0f ->{
                        /**
                         * Firebase Analytics = User Rate 3
                         * */
                        val bundle = Bundle().apply {
                            putString("rating_value", "user rate 3")
                        }
                        firebaseAnalytics.logEvent("user_rating_event_three", bundle)
                        layoutDialog.reteusBtn.setBackgroundResource(R.drawable.btn_round_shape_selected)
                        layoutDialog.reteusBtn.isEnabled = true
                        layoutDialog.emojiExpressionTxt.text = "Oh, no!"
                        layoutDialog.emojiImage.setImageResource(R.drawable.rate_3)
                        this.ratingbar = rating
                    }
                    4.0f ->{
                        /**
                         * Firebase Analytics = User Rate 4
                         * */
                        val bundle = Bundle().apply {
                            putString("rating_value", "user rate 4")
                        }
                        firebaseAnalytics.logEvent("user_rating_event_four", bundle)
                        layoutDialog.reteusBtn.setBackgroundResource(R.drawable.btn_round_shape_selected)
                        layoutDialog.reteusBtn.isEnabled = true
                        layoutDialog.emojiExpressionTxt.text = "We like you too!"
                        // Only 4 and 5 set this static caption; choosing 1 to 3 afterwards leaves
                        // it showing this text.
                        layoutDialog.emojiExpressionTxtStatic.text = "Thanks for your feedback"
                        layoutDialog.emojiImage.setImageResource(R.drawable.rate_4)
                        this.ratingbar = rating
                    }
                    5.0f -> {
                        /**
                         * Firebase Analytics = User Rate 5
                         * */
                        val bundle = Bundle().apply {
                            putString("rating_value", "user rate 5")
                        }
                        firebaseAnalytics.logEvent("user_rating_event_five", bundle)
                        layoutDialog.reteusBtn.setBackgroundResource(R.drawable.btn_round_shape_selected)
                        layoutDialog.reteusBtn.isEnabled = true
                        layoutDialog.emojiExpressionTxt.text = "We like you too!"
                        layoutDialog.emojiExpressionTxtStatic.text = "Thanks for your feedback"
                        layoutDialog.emojiImage.setImageResource(R.drawable.emoji5)
                        this.ratingbar = rating
                    }
                }
            }
    }
    override fun onBottomNavigationItemSelected(itemId:Int) {
        // Setting the selected id fires the item-selected listener registered in clickListeners,
        // so this navigates just as a tap would.
        binding.bottomNav.selectedItemId = itemId
    }

    private fun startReviewFlow() {
        if (reviewInfo != null) {
            // reviewManager is initialised here, since reviewInfo can only be non-null after
            // getReviewInfo assigned it.
            val flow = reviewManager.launchReviewFlow(this, reviewInfo!!)
            flow.addOnCompleteListener { task: Task<Void?> ->
                if (task.isSuccessful()) {
                    // The submit click has already set the flag; success sets it again.
                    SharedPrefUtilsRate.setAppisRated()
                }
            }
        }

    }
    private fun clickListeners() {
        // Each menu item has the id of its tab's destination; a tab replaces the one shown above the Wi-Fi tab.
        binding.bottomNav.setOnItemSelectedListener { item ->
            navController.navigate(item.itemId, null, NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(navController.graph.startDestinationId, false).build())
            // Returning true lets the bar mark the item as selected.
            true
        }
    }

    /**
     * Routing through the bottom bar keeps its highlighted item and the shown destination in step.
     */
    override fun onSpeedTestSelected() = onBottomNavigationItemSelected(R.id.speedTestFragment)

}
