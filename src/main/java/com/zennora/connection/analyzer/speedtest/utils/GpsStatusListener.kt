package com.zennora.connection.analyzer.speedtest.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.lifecycle.LiveData

/**
 * Whether location (GPS) is on, as LiveData: set when the first observer becomes active and again on each of
 * the platform's providers-changed broadcasts, which are received while the LiveData has active observers.
 */
class GpsStatusListener(private val context: Context) : LiveData<GpsStatus>() {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = checkGpsStatus()
    }

    override fun onActive() {
        context.registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        checkGpsStatus()
    }

    override fun onInactive() = context.unregisterReceiver(receiver)

    private fun checkGpsStatus() {
        value = if (context.isLocationEnable()) GpsStatus.Enabled else GpsStatus.Disabled
    }
}
