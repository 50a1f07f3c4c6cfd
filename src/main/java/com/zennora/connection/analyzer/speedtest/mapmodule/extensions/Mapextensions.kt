/*
 * Extension helpers for the Wi-Fi map screen: reading the device's last known location, measuring
 * distance between coordinates, toggling view visibility, and showing dialogs that add or display
 * a Wi-Fi entry. The add dialog starts a background reverse-geocoding lookup through
 * getAddressFromLatLng, which trims its result with getSimplefiedAddress, and then hands the form
 * values to WifiMapViewModel.postWifiDetails. The detail dialog shows a Place's fields and lets
 * the user reveal or copy its password through copyTextToClipboard.
 */
package com.zennora.connection.analyzer.speedtest.mapmodule.extensions

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.databinding.WifiDetailDialogBinding
import com.zennora.connection.analyzer.speedtest.databinding.WifiDetailsDialogLayoutBinding
import com.zennora.connection.analyzer.speedtest.mapmodule.place.Place
import com.zennora.connection.analyzer.speedtest.mapmodule.viewModel.WifiMapViewModel
import com.zennora.connection.analyzer.speedtest.utils.showMessage
import com.zennora.connection.analyzer.speedtest.utils.showToast
import java.io.IOException
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

fun Activity.getMyLocation(callback: (LatLng) -> Unit) {
    val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

    // If neither fine nor coarse location permission is granted, the function returns without
    // calling the callback or showing any message.
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
    ) {
        return
    }
    // This asks only for the cached last location, once; the callback runs only when that location
    // is non-null.
    fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
        // Got last known location. In some rare situations this can be null.
        if (location != null) {
            Log.d("MyWifiMap", "getMyLocation: ${location.latitude}")
            callback(LatLng(location.latitude, location.longitude))
        } else {
            showToast(getString(R.string.location_is_null))
            Log.d("MyWifiMap", "getMyLocation: null")
        }
    }
}

/**
 * Haversine great-circle distance. The radius is in miles and is multiplied by 5280, so the result
 * is in feet. For example, two points one degree of latitude apart give c ≈ 0.017453 rad, about
 * 69.09 miles, or roughly 364,800 feet.
 */
fun Context.calculateDistance(latlng1: LatLng, latlng2: LatLng): Double {
    val earthRadius = 3958.8 // Earth's radius in miles
    val dLat = Math.toRadians(latlng2.latitude - latlng1.latitude)
    val dLon = Math.toRadians(latlng2.longitude - latlng1.longitude)

    val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(latlng1.latitude)) * cos(Math.toRadians(latlng2.latitude)) *
            sin(dLon / 2) * sin(dLon / 2)

    // c is the central angle in radians; atan2 keeps it stable when a is near 0 or 1.
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))
    return earthRadius * 5280 * c
}

fun View.beGone(){
    this.visibility = View.GONE
}

fun View.beVisible(){
    this.visibility = View.VISIBLE
}

fun Activity.showAddWifiDialog(wifiName:String,wifiMapViewModel: WifiMapViewModel,currentLatLng: LatLng) {
    val dialog = Dialog(this, R.style.NewDialog)
    val binding = WifiDetailDialogBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)
    binding.tvPassword.hint = "wi-fi password"
    binding.tvTitle.text = wifiName

    Log.d("mappp", "showAddWifiDialog: latlng= $currentLatLng")
    // This address is looked up once, off the main thread, when the dialog opens, and is what gets posted on
    // submit (empty while the lookup runs).
    var foundAddress = ""
    // Geocoder may block on network I/O, so the lookup runs on a plain thread and the result is
    // written back on the UI thread.
    Thread {
        val address = getAddressFromLatLng(currentLatLng)
        Log.d("mappp", "showAddWifiDialog: address= $address")
        runOnUiThread { foundAddress = address }
    }.start()

    // Checks run in order: user name present, then password present, then password length of at
    // least 8. Only the last path posts the entry and closes the dialog; a 1–7 character password
    // just shows a toast.
    binding.submitButton.setOnClickListener {
        if (binding.tvUserName.text.isEmpty()) {
            binding.tvUserName.apply {
                isFocusable = true
                error = "UserName Required"
            }
        } else if (binding.tvPassword.text.isEmpty()) {
            binding.tvPassword.apply {
                isFocusable = true
                error = "Password Required"
            }
        } else if (binding.tvPassword.text.length >= 8) {
            wifiMapViewModel.postWifiDetails(
                wifiName,
                binding.tvPassword.text.toString(),
                binding.tvUserName.text.toString(),
                currentLatLng,
                foundAddress
            )
            dialog.dismiss()
        } else {
            Toast.makeText(this, getString(R.string.wrong_password), Toast.LENGTH_SHORT).show()
        }
    }
    binding.ivClose.setOnClickListener {
        dialog.dismiss()
    }

    dialog.show()
}

/**
 * Both the title and the Wi-Fi name fields are filled from item.user_id. An empty address shows a
 * fixed placeholder instead.
 */
fun Activity.showWifiDetailDialog(item:Place) {
    val dialog = Dialog(this, R.style.NewDialog)
    val binding = WifiDetailsDialogLayoutBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)
    binding.tvTitle.text = item.user_id
    binding.tvWifiName.text = item.user_id
    binding.tvAddedBy.text = item.addedBy

    if (item.address.isNotEmpty()) {
        binding.tvAddress.text =item.address
    } else {
        binding.tvAddress.text =  "No Address Found"
    }

    binding.etPassword.setText(item.password)
    binding.ivClose.setOnClickListener {
        dialog.dismiss()
    }
    listOf(binding.ivShowPass,binding.btnShowPass).forEach {
        it.setOnClickListener {
            // Each tap flips the state. A masked password is revealed and the "added by" name
            // shown, while a revealed one is masked again and the name replaced with dashes.
            if (binding.etPassword.transformationMethod is PasswordTransformationMethod) {
                binding.tvAddedBy.text = item.addedBy
                binding.etPassword.transformationMethod = null
            } else {
                binding.tvAddedBy.text = "- - - - - - - - - - - -"
                binding.etPassword.transformationMethod = PasswordTransformationMethod()
            }
            // Turning off focus keeps the password field read-only to the keyboard; the cursor is
            // then moved to the end of the text.
            binding.etPassword.isFocusable = false
            binding.etPassword.isFocusableInTouchMode = false
            binding.etPassword.setSelection(binding.etPassword.text.length)
        }
    }

    // Long-pressing copies whatever text the field holds, masked or not, and returning true
    // consumes the event.
    binding.etPassword.setOnLongClickListener {
        copyTextToClipboard(binding.etPassword.text.toString())
        true
    }
    dialog.show()
}

fun Activity.copyTextToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Password Copied", text)
    clipboard.setPrimaryClip(clip)

    showMessage("Password Copied")
}

fun Activity.getAddressFromLatLng(location: LatLng): String {
    val geocoder = Geocoder(this, Locale.getDefault())
    var addressText = ""

    try {
        // Requests at most one result; only its first address line is used.
        val addresses: List<Address>? = geocoder.getFromLocation(
            location.latitude,
            location.longitude,
            1
        )
        if (!addresses.isNullOrEmpty()) {
            val address = addresses[0]
            Log.d("mappp", "getAddressFromLatLng: $address")
            addressText =address.getAddressLine(0)
            addressText= getSimplefiedAddress(addressText)
        } else {
            addressText= "Address not found"
        }
    } catch (e: IOException) {
        e.printStackTrace()

    }

    return addressText
}

/**
 * Drops everything up to and including the first comma, splits on single spaces and keeps the
 * first occurrence of each token. With no comma, the whole string is kept. For "1 Main St,
 * Springfield, IL" the result is " Springfield, IL", whose leading space comes from the empty
 * first token.
 */
fun getSimplefiedAddress(inputString: String): String {
    // Split the string into words
    val words = inputString.substringAfter(",").split(" ")

    // Remove duplicate words
    val uniqueWords = words.distinct()

    // Join the unique words back into a string
    return uniqueWords.joinToString(" ")
}
