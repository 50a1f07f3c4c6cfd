/*
 * Converts a network Response entry into a map Place, copying its text fields and building a
 * LatLng from location.lat and location.lon.
 */
@file:JvmName("GetWifiResponseKt")

package com.zennora.connection.analyzer.speedtest.mapmodule.models

import com.google.android.gms.maps.model.LatLng
import com.zennora.connection.analyzer.speedtest.mapmodule.place.Place

fun Response.toPlace(): Place {
    return Place(
        user_id = user_id,
        latLng = LatLng(location.lat, location.lon),
        address = address,
        addedBy = addedBy,
        password = password
    )
}
