/*
 * Top-level helpers and Context/Activity extensions used across the app: toasts, click throttling,
 * share, mail and store intents, applying the saved locale, password generation, clipboard,
 * back-press handling, map bounds and an ad loading dialog. Some helpers keep state in file-level
 * variables that every caller shares: one toast, one last-click time and one ad dialog. A new call
 * therefore replaces or suppresses the previous one. The ad timer reports its progress through
 * MyConsts.
 */
package com.zennora.connection.analyzer.speedtest.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.zennora.connection.analyzer.speedtest.R
import java.security.SecureRandom
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

/**
 * Holds at most one dialog, because showAdLoadingDialog dismisses the previous one first. The
 * suppression covers keeping an Activity-bound Dialog in a static field.
 */
@SuppressLint("StaticFieldLeak")
private var adLoadingDialog: Dialog? = null
//counter
var countForOdd: Int = 0
var currentNativeAd2: NativeAd? = null
var visibilityCallBack: (() -> Unit)? = null


fun Context.ShowAdsLog(logMsg: String) {
    Log.d("ADS_LOG", logMsg)
}



/**
 * Each call posts its own re-enable on the current thread's looper, so the caller must be on a
 * looper thread such as the main thread, or the !! throws.
 */
fun View.disableMulticlick() {
    // Disable clicks
    this.isEnabled = false

    // Enable after 1000 milliseconds (1 second)
    Handler(Looper.myLooper()!!).postDelayed({
        this.isEnabled = true
    }, 1000)
}


/**
 * Starts as the literal string "null", not a Kotlin null.
 */
var whereToGo: String = "null"
/**
 * Shared by every view that uses setDebouncedClickListener, so a click on one view also blocks
 * clicks on any other view for 500 ms.
 */
private var lastClickTime: Long = 0
private const val clickDelay: Long = 500L // Debounce time in milliseconds

fun View.setDebouncedClickListener(listener: View.OnClickListener) {
    this.setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        // Example: a click at t=10000 passes, one at t=10300 is dropped (300 < 500), and one at
        // t=10500 passes. Dropped clicks do not update lastClickTime.
        if (currentTime - lastClickTime >= clickDelay) {
            lastClickTime = currentTime
            listener.onClick(view)
        }
    }
}


//cancelToast
private var toast: Toast? = null

/**
 * Cancelling the previous toast first stops rapid calls from queuing one toast after another.
 */
fun Context.showToast(msg: String) {
    cancelToast()
    toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
    toast?.show()
}

fun cancelToast() {
    toast?.cancel()
    toast = null
}



/**
 * Counts down 30 seconds, ticking once a second. Each tick marks the timer as running in MyConsts
 * and logs the seconds left. onFinish clears that mark and sets the 30-second flag. CountDownTimer
 * needs a looper, hence runOnUiThread. The timer is never stored, so repeated calls run side by
 * side.
 */
fun Activity.startAdTimer() {
    runOnUiThread {
        object : CountDownTimer(30000, 1000) { // Total time = 30000ms (30 seconds), step = 1000ms (1 second)
            override fun onTick(millisUntilFinished: Long) {
                MyConsts.setTimer(true)
                val secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                ShowAdsLog("onTick: " + java.lang.String.valueOf(secondsRemaining))
                ShowAdsLog("onTick: int " + secondsRemaining.toInt())
            }

            override fun onFinish() {
                MyConsts.setTimer(false)
                MyConsts.set30Sec(true)
            }
        }.start()
    }
}

/**
 * Example: 3725 seconds gives 1 hour with 125 seconds left, which is 2 minutes and 5 seconds, so
 * the result is "01:02:05". Hours are not capped at 24.
 */
fun formatTime(totalSeconds: Long): String {
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60
    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}


/**
 * The chooser lets the user pick the target app each time; body may be null.
 */
fun shareApp(activity: Activity, body: String?) = with(activity) {
    val sendIntent = Intent(Intent.ACTION_SEND)
    sendIntent.type = "text/plain"
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Wifi Connection Analyzer App")
    sendIntent.putExtra(Intent.EXTRA_TEXT, body)
    startActivity(Intent.createChooser(sendIntent, "Share via"))
}

fun openPrivacy(activity: Activity) = with(activity) {
    val url = getString(R.string.privacy_policy)
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    startActivity(intent)
}


/**
 * Calling finish after startActivity takes the caller off the back stack, so pressing back on the
 * new screen skips it.
 */
fun Activity.openNextActivity(mainActivityClass: Class<*>,  destroyThis: Boolean = false) {
    val openMainScreen = Intent(this, mainActivityClass)
    startActivity(openMainScreen)
    // Apply animations immediately after starting the activity
    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
    if (destroyThis) {
        finish()
    }
}

/**
 * Builds the same intent as sendEmail, but the body text comes from the caller.
 */
fun Activity.sendEmailText(feedBack: String) {
    val to = "feedback@mail.example"
    val subject = "Feed back Wifi Connection Analyzer App"
    val email = Intent(Intent.ACTION_SEND)
    email.data = Uri.parse("mailto:")
    email.setType("text/plain")
    email.setPackage("com.google.android.gm")
    email.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
    email.putExtra(Intent.EXTRA_SUBJECT, subject)
    email.putExtra(Intent.EXTRA_TEXT, feedBack)
    try {
        startActivity(email)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.there_are_no_email_clients_installed), Toast.LENGTH_SHORT).show()
    }


}

/**
 * For Activity receivers this overload wins over Context.showToast, so it shows a long toast and
 * never touches the shared toast.
 */
fun Activity.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}


/**
 * Here setType runs after the data, so the mailto data is cleared. Without the Gmail package
 * installed, a toast says that no mail app is there.
 */
fun Activity.sendEmail() {
    val to = "feedback@mail.example"
    val subject = "Feed back Wifi Connection Analyzer App"
    val message =  "Tell us which issues you are facing using Wifi Connection App?"

    val email = Intent(Intent.ACTION_SEND)

    email.data = Uri.parse("mailto:")
    email.setType("text/plain")
    email.setPackage("com.google.android.gm")
    email.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
    email.putExtra(Intent.EXTRA_SUBJECT, subject)
    email.putExtra(Intent.EXTRA_TEXT, message)

    try {
        startActivity(email)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.there_are_no_email_clients_installed), Toast.LENGTH_SHORT).show()
    }
}

/**
 * Opens the store listing for this app's own package through the market scheme. The catch shows a
 * toast when no app handles that scheme.
 */
fun Activity.rateUs() {
    val uri = Uri.parse("market://details?id=$packageName")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(
            this,
            this.getString(R.string.unable_to_find_market_app),
            Toast.LENGTH_LONG
        ).show()
    }
}

/**
 * The sticky immersive flag lets a swipe show the navigation bar for a moment before it hides
 * again.
 */
fun fullScreenCall(activity: Activity) = with(activity) {
    //full screen call
    val decorView = window.decorView
    val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    decorView.systemUiVisibility = uiOptions

}

/**
 * Applies the saved language, "en" by default, as the default Locale and to this activity's
 * resources. It copies the current configuration so that all other settings stay as they are.
 */
fun checkLocalization(activity: AppCompatActivity) = with(activity) {
    // Apply the saved language preference
    val locale: Locale?
    val languageCode = this.let {
        ApplicationPreference.getSaveLanguage(it)
    }
    locale = if (languageCode != null) {
        // Create a Locale using the retrieved language code
        languageCode.let { Locale(it) }
    } else {
        null
    }
    // Proceed with updating resources
    if (locale != null) {
        Locale.setDefault(locale)
        val config = Configuration(this.resources.configuration)
        config.setLocale(locale)
        this.resources.updateConfiguration(config, this.resources.displayMetrics)
        Log.d("Locale", "Current locale: ${locale.language}")
    } else {
        Log.e("Locale", "Failed to retrieve language code from preferences.")
    }
}

/**
 * Unlike the activity overload, this starts from an empty Configuration and sets only the locale
 * on it before updating the resources.
 */
fun checkLocalization(context: Context) = with(context) {
    // Apply the saved language preference
    val locale: Locale?
    val languageCode = this.let {
        ApplicationPreference.getSaveLanguage(it)
    }
    locale = if (languageCode != null) {
        // Create a Locale using the retrieved language code
        languageCode.let { Locale(it) }
    } else {
        null
    }

    locale?.language?.let { Log.d("log", it) }
    if (locale != null) {
        Locale.setDefault(locale)
    }
    val config = Configuration()
    config.locale = locale
    this.resources.updateConfiguration(
        config,
        this.resources.displayMetrics
    )
}

/**
 * The callback is enabled and tied to this activity's lifecycle, so it takes over back handling
 * and finishes the activity.
 */
fun AppCompatActivity.onBackPress() {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    })
}

/**
 * Example: a rating of 4.0 with the message "Nice" puts "RattingStars: 4.0/5." and "Feedback:Nice"
 * in the body, after the app name.
 */
fun sendMail(activity: Activity, rating: Float, message: String) = with(activity) {
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.setType("text/plain")
    intent.data = Uri.parse("mailto:")
    intent.putExtra(
        Intent.EXTRA_EMAIL,
        arrayOf("contact@mail.example")
    ) // String[] toAddresses
    intent.putExtra(Intent.EXTRA_SUBJECT, "Mail Subject")
    intent.putExtra(
        Intent.EXTRA_TEXT,
        "ApplicationName:" + this.getString(R.string.app_name) + ".\n "
                + "RattingStars: " + rating + "/5.\n "
                + "Feedback:" + message
    )

    intent.setPackage("com.google.android.gm")
    try {
        this.startActivity(Intent.createChooser(intent, "Send mail..."))
    } catch (ex: ActivityNotFoundException) {
        Toast.makeText(
            this,
            this.getString(R.string.there_are_no_email_clients_installed),
            Toast.LENGTH_SHORT
        ).show()
    }
}

/**
 * Concatenates the enabled sets into one pool and draws each character independently with
 * SecureRandom, so an enabled set may not appear at all. Example: with only numbers enabled, each
 * position comes from nextInt(10). A length of 0 returns "".
 */
fun generatePassword(context: Context,
    length: Int,
    includeLowercase: Boolean,
    includeUppercase: Boolean,
    includeNumbers: Boolean,
    includeSymbols: Boolean
): String {
    val lowercase = if (includeLowercase) "abcdefghijklmnopqrstuvwxyz" else ""
    val uppercase = if (includeUppercase) "ABCDEFGHIJKLMNOPQRSTUVWXYZ" else ""
    val numbers = if (includeNumbers) "0123456789" else ""
    val symbols = if (includeSymbols) "!@#$%^&*()_+{}[]|" else ""

    val characters = lowercase + uppercase + numbers + symbols

    val random = SecureRandom()
    val password = StringBuilder()

    // Pick every character randomly from the selected sets
    for (i in 0 until length) {
        password.append(characters[random.nextInt(characters.length)])
    }

    return password.toString()
}

/**
 * Replaces whatever is on the primary clip, then confirms with a short toast.
 */
fun Context.copyToClipboard(text: CharSequence, label: String = "Copied Text") {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText(label, text)
    clipboardManager.setPrimaryClip(clipData)
    Toast.makeText(
        this,
        getString(R.string.text_copied_to_clipboard),
        Toast.LENGTH_SHORT
    ).show()
}

/**
 * finishAffinity closes this task's activities, and exitProcess(0) then ends the whole process.
 */
fun AppCompatActivity.closeApp() {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@closeApp.finishAffinity()
            exitProcess(0)
        }
    })
}

/**
 * Builds a box 0.1 degrees out on each side. Example: (10.0, 20.0) gives corners (9.9, 19.9) and
 * (10.1, 20.1).
 */
fun getBoundsForCurrentLocation(activity: Activity, currentLocation: LatLng): LatLngBounds {
    val delta = 0.1 // Adjust delta based on your desired map extent
    val southWest = LatLng(currentLocation.latitude - delta, currentLocation.longitude - delta)
    val northEast = LatLng(currentLocation.latitude + delta, currentLocation.longitude + delta)
    return LatLngBounds.Builder()
        .include(southWest)
        .include(northEast)
        .build()
}

/**
 * The dialog cannot be cancelled by the user and stays up until dismissAdLoadingDialog is called.
 */
fun showAdLoadingDialog(activity: Activity) {
    dismissAdLoadingDialog()
    adLoadingDialog = Dialog(activity)
    adLoadingDialog?.setContentView(R.layout.dialog_resume_loading)
    adLoadingDialog?.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    )
    adLoadingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    adLoadingDialog?.setCancelable(false)
    adLoadingDialog?.show()
}

fun dismissAdLoadingDialog() {
    // The reference is cleared only if the dialog was showing. A dialog closed some other way
    // stays referenced until the next show call replaces it.
    if (adLoadingDialog?.isShowing == true) {
        adLoadingDialog?.dismiss()
        adLoadingDialog = null
    }
}
