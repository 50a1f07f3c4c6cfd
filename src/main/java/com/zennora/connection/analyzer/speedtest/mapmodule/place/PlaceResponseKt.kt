package com.zennora.connection.analyzer.speedtest.mapmodule.place

import com.google.android.gms.maps.model.LatLng

/**
 * Maps an entry of the bundled places to a clusterable Place.
 */
fun PlaceResponse.toPlace(): Place {
    return Place(
        user_id = user_id,
        latLng = LatLng(location.lat, location.lng),
        password = password,
        addedBy = addedBy,
        address = address
    )
}
