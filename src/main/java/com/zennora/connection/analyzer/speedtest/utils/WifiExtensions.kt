/*
 * Top-level Kotlin extension functions that wrap Android Wi-Fi, connectivity and location
 * services, and add helpers for toggling views and for saving or sharing bitmaps. Every Wi-Fi
 * query gets the WifiManager from the application context and falls back to null, false or an
 * empty list when it is missing. getSSIDOfConnectedWifi depends on isConnectedToWifi, and
 * isConnectedToWifiOf depends on getSSIDOfConnectedWifi. getWifiScanResults turns the scan-results
 * broadcast into a suspend call. The bitmap helpers write a timestamped JPEG into an app-specific
 * pictures folder and then register it with MediaStore.
 */
package com.zennora.connection.analyzer.speedtest.utils

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.zennora.connection.analyzer.speedtest.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Wraps the callback in SafeClickListener and installs that wrapper as the view's click listener.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

/**
 * The safe cast returns null instead of throwing when the service is absent or not a WifiManager.
 */
fun Context.wifiManager(): WifiManager? = applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager

fun Context.wifiConnectionInfo() = wifiManager()?.connectionInfo

/**
 * A missing WifiManager counts as disabled.
 */
fun Context.isWifiEnabled() = wifiManager()?.isWifiEnabled ?: false

/**
 * Does nothing if Wi-Fi is already on. From Android Q, apps can no longer switch Wi-Fi directly,
 * so the code opens the system Wi-Fi panel and the user decides there.
 */
fun Context.turnOnWifi() {
    if (!isWifiEnabled()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val panelIntent = Intent(Settings.Panel.ACTION_WIFI)
            startActivity(panelIntent)
        } else {
            wifiManager()?.isWifiEnabled = true
        }
    }
}

/**
 * Only the GPS provider is checked, so a device with just network location enabled reports false.
 */
fun Context.isLocationEnable(): Boolean {
    val service: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return service.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/**
 * Returns true only when the active network has Wi-Fi transport. A missing manager, no active
 * network or no capabilities all give false.
 */
fun Context.isConnectedToWifi(): Boolean {
    return (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let {
        it.activeNetwork?.let { activeNetwork ->
            it.getNetworkCapabilities(activeNetwork)
                ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }
    } ?: false
}

/**
 * A blank target returns false without querying. The comparison is exact and case-sensitive
 * against the unquoted SSID.
 */
fun Context.isConnectedToWifiOf(networkSSID: String): Boolean {
    if (networkSSID.isBlank()) return false
    val ssid = getSSIDOfConnectedWifi() ?: return false
    val isSame = ssid == networkSSID
    Log.d("Context", "->isConnectedToWifiOf() ssid: $ssid, connected: $isSame")
    return isSame
}

fun Context.getSSIDOfConnectedWifi(): String? {
    if (isConnectedToWifi()) {
        wifiConnectionInfo()?.let {
            // The unknown-SSID placeholder is rejected, so callers get null rather than a fake
            // name. For a quoted SSID of length 6, substring(1, 5) keeps the four inner
            // characters.
            if (it.ssid.isNotBlank() && it.ssid != WifiManager.UNKNOWN_SSID) {
                // Strip the surrounding quotes of the SSID
                return it.ssid.substring(1, (it.ssid.length - 1))
            }
        }
    }
    return null
}

fun getIPAddressFrom(wifiInfo: WifiInfo): String? {
    try {
        val ip = wifiInfo.ipAddress
        val ipByteArray = BigInteger.valueOf(
            if (ByteOrder.nativeOrder().equals(ByteOrder.LITTLE_ENDIAN)) Integer.reverseBytes(ip).toLong() else ip.toLong()
        ).toByteArray()
        return InetAddress.getByAddress(ipByteArray).hostAddress
    } catch (e: UnknownHostException) {
        return null
    }
}

/**
 * The receiver is registered before startScan so the results broadcast cannot be missed. The
 * startScan result is ignored, so if no broadcast arrives the call waits until the coroutine is
 * cancelled.
 */
suspend fun Context.getWifiScanResults(): List<ScanResult> {
    val wifiManager = wifiManager() ?: return emptyList()
    return suspendCancellableCoroutine { continuation ->
        val wifiScanReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) {
                    // The receiver unregisters itself before resuming, so a second broadcast
                    // cannot resume the continuation twice, which would throw.
                    this@getWifiScanResults.unregisterReceiver(this)
                    continuation.resume(wifiManager.scanResults)
                }
            }
        }
        // Cancelling the waiting coroutine removes the receiver, so it is not left registered.
        continuation.invokeOnCancellation {
            unregisterReceiver(wifiScanReceiver)
        }
        registerReceiver(wifiScanReceiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        wifiManager.startScan()
    }
}

/**
 * The result depends only on the transport type of the active network. Wi-Fi, cellular or Ethernet
 * gives true; any other transport, or any missing step, gives false.
 */
fun Context.isConnectedToInternet(): Boolean {
    val connectivityManager: ConnectivityManager =
        (getSystemService(Context.CONNECTIVITY_SERVICE)) as? ConnectivityManager ?: return false

    val activeNetwork =
        connectivityManager.activeNetwork ?: return false

    val networkCapabilities =
        connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

    return when {
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}

/**
 * Both flags are cleared so the view neither looks enabled nor accepts clicks.
 */
fun View.disable() {
    isEnabled = false
    isClickable = false
}

fun View.enable() {
    isEnabled = true
    isClickable = true
}

/**
 * The dialog cannot be cancelled by touching outside it. Enable opens the location settings screen
 * and Dismiss only closes the dialog. The context must be able to host an AppCompat dialog.
 */
fun buildAlertMessageNoLocation(context: Context) = with(context) {
    val builder = AlertDialog.Builder(this)
    builder.setMessage("Your Location seems to be disabled, this module needs location to work properly")
        .setCancelable(false)
        .setPositiveButton(
            "Enable"
        ) { _, _ ->
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        .setNegativeButton(
            "Dismiss"
        ) { di, _ -> di.cancel() }
    val alert = builder.create()
    alert.show()
}

/**
 * getUriForFile throws IllegalArgumentException unless a FileProvider with the authority package
 * name plus ".provider" is set up to cover the file's directory.
 */
fun Activity.getFileUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, applicationContext.packageName + ".provider", file)

/**
 * Writes the JPEG twice: once to the app folder and once into a new MediaStore row. It then opens
 * a chooser limited to the com.whatsapp package, passing the MediaStore URI.
 */
fun Context.shareBitmapToWhatsApp(bitmap: Bitmap, context: Context) {
    // Names are precise only to the second, so two calls in the same second reuse the name and
    // FileOutputStream overwrites the earlier file.
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val imageName = "JPEG_$timeStamp.jpg"
    val imagePath = File(
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
        "WiFi Analysier App"
    )

    // Ensure the directory exists
    if (!imagePath.exists()) {
        try {
            // If the directory cannot be created, the function logs the failure and returns before
            // any file or intent is made.
            if (!imagePath.mkdirs()) {
                Log.e("shareBitmapToWhatsApp", "Failed to create directory")
                return
            }
        } catch (e: Exception) {
            Log.e("shareBitmapToWhatsApp", "Error creating directory: ${e.message}")
            return
        }
    }

    val imageFile = File(imagePath, imageName)
    Log.d("shareBitmapToWhatsApp", "Image file path: ${imageFile.absolutePath}")

    try {
        bitmap.let {
            // Save the bitmap to the external files directory
            FileOutputStream(imageFile).use { out ->
                it.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }

            // Use MediaStore to save the image
            val resolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            }

            // insert can return null. In that case the second write is skipped and EXTRA_STREAM
            // carries null.
            val uri: Uri? =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let { imageUri ->
                val outputStream = resolver.openOutputStream(imageUri)
                outputStream?.use { out ->
                    it.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
            }

            // Create share intent
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, uri)
                setPackage("com.whatsapp")
            }
            context.startActivity(
                Intent.createChooser(
                    shareIntent,
                    context.getString(R.string.shareTxt)
                )
            )
        }
    } catch (e: IOException) {
        // Only IOException is caught here, so other exceptions, such as a failed startActivity,
        // reach the caller.
        Log.e("shareBitmapToWhatsApp", "Error saving or sharing image: ${e.message}")
        e.printStackTrace()
    }
}

/**
 * Draws the drawable at its intrinsic size and then draws the bitmap back onto itself through a
 * LIGHTEN filter that uses a fresh Paint's default colour. A drawable with no intrinsic size
 * reports -1, which makes createBitmap throw.
 */
fun Context.toColorBitmap(originalDrawable: Drawable): Bitmap {
    val width = originalDrawable.intrinsicWidth
    val height = originalDrawable.intrinsicHeight

    val originalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(originalBitmap)
    originalDrawable.setBounds(0, 0, width, height)
    originalDrawable.draw(canvas)

    val paint = Paint()
    paint.let {
        it.colorFilter = PorterDuffColorFilter(paint.color, PorterDuff.Mode.LIGHTEN)
        canvas.drawBitmap(originalBitmap, 0F, 0F, paint)
    }
    return originalBitmap
}

/**
 * Saves the JPEG to the app folder as JPEG_<timestamp>_.jpg. insertImage then copies the file into
 * the shared image collection, and a toast confirms the save.
 */
fun Context.saveBitmap(bitmap: Bitmap, context: Context) {
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val imageName = "JPEG_" + timeStamp + "_" + ".jpg"
    val imagePath = File(
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
        "WiFi Analysier App"
    )

    if (!imagePath.exists()) {
        // The result of mkdirs is ignored. If creation fails, FileOutputStream throws, and the
        // catch below handles it.
        imagePath.mkdirs()
    }

    val imageFile = File(imagePath, imageName)

    try {
        bitmap.let {
            FileOutputStream(imageFile).use { outputStream ->
                it.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                imageFile.absolutePath,
                imageName,
                null
            )
            Toast.makeText(
                context, context.getString(R.string.save_image), Toast.LENGTH_SHORT
            ).show()

        }
    } catch (e: IOException) {
        e.printStackTrace()
        Log.d("tester123", "saveBitmap5: ${e.message}")
    }
}
