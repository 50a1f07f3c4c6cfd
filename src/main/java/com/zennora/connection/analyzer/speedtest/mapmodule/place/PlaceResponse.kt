/*
 * Gson shape of one bundled place entry, with coordinates as a nested lat/lng pair.
 */
package com.zennora.connection.analyzer.speedtest.mapmodule.place

data class PlaceResponse(
    val location: GeometryLocation,
    val user_id:String,
    val password:String,
    val addedBy:String,
    val address:String
) {
    data class GeometryLocation(
        val lat: Double,
        val lng: Double
    )

}
