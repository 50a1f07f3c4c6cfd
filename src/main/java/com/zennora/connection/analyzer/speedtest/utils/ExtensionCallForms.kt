/*
 * Gives each receiver-style helper of this package a plain call form that takes the receiver as an
 * argument and forwards to it unchanged, so behaviour and its edge cases stay in the receiver
 * forms. The remaining functions set shared package and companion state, and remoteConfig reads
 * the remote configuration.
 */
package com.zennora.connection.analyzer.speedtest.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.wifi.ScanResult
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.zennora.connection.analyzer.speedtest.ads.OpenApp

/*
 * The shared helpers in the second form that their callers also use: the receiver passed as the first argument,
 * and the Java-style setters of Kotlin properties.
 */

fun isConnectedToInternet(context: Context) = context.isConnectedToInternet()

fun isConnectedToWifi(context: Context) = context.isConnectedToWifi()

fun isConnectedToWifiOf(context: Context, networkSSID: String) = context.isConnectedToWifiOf(networkSSID)

fun isWifiEnabled(context: Context) = context.isWifiEnabled()

fun isLocationEnable(context: Context) = context.isLocationEnable()

fun turnOnWifi(context: Context) = context.turnOnWifi()

suspend fun getWifiScanResults(context: Context): List<ScanResult> = context.getWifiScanResults()

fun enable(view: View) = view.enable()

fun disable(view: View) = view.disable()

/**
 * For an Activity this reaches Activity.showToast, the long toast that does not cancel an earlier
 * one.
 */
fun showToast(activity: Activity, message: String) = activity.showToast(message)

fun showMessage(activity: Activity, message: String) = activity.showMessage(message)

fun copyToClipboard(context: Context, text: CharSequence) = context.copyToClipboard(text)

/**
 * Each call adds another back callback, and the dispatcher runs the most recently added one, so
 * calling closeApp after onBackPress makes back exit the app.
 */
fun onBackPress(activity: AppCompatActivity) = activity.onBackPress()

fun closeApp(activity: AppCompatActivity) = activity.closeApp()

fun shareBitmapToWhatsApp(context: Context, bitmap: Bitmap, activity: Context) =
    context.shareBitmapToWhatsApp(bitmap, activity)

fun saveBitmap(context: Context, bitmap: Bitmap, activity: Context) = context.saveBitmap(bitmap, activity)

fun toColorBitmap(context: Context, originalDrawable: Drawable) = context.toColorBitmap(originalDrawable)

/**
 * Replaces the single package-level visibilityCallBack, dropping any callback set before.
 */
fun setVisibilityCallBack(callBack: () -> Unit) {
    visibilityCallBack = callBack
}

fun MyConsts.setTimer(timer: Boolean) {
    isTimer = timer
}

fun MyConsts.set30Sec(thirtySeconds: Boolean) {
    is30Sec = thirtySeconds
}

fun MyConsts.setNativeAdLanguage(nativeAd: NativeAd?) {
    nativeAdLanguage = nativeAd
}

fun OpenApp.Companion.setInterstitialShown(shown: Boolean) {
    OpenApp.isInterstitialShown = shown
}

/**
 * A getter, so each read calls getRemoteConfig() again.
 */
val remoteConfig get() = getRemoteConfig()
