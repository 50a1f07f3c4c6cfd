package com.zennora.connection.analyzer.speedtest.mapmodule.extensions

import android.app.Activity
import com.google.android.gms.maps.model.LatLng

/**
 * The call form the activities use, getMyLocation(activity) { … }, beside the extension the Map tab uses.
 */
fun getMyLocation(activity: Activity, callback: (LatLng) -> Unit) = activity.getMyLocation(callback)
