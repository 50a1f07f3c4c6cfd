/*
 * Map item for one shared Wi-Fi network; the ClusterItem getters expose latLng as position,
 * user_id as title and address as snippet for clustering.
 */
package com.zennora.connection.analyzer.speedtest.mapmodule.place

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class Place(
    val user_id: String,
    val latLng: LatLng,
    val password: String,
    val addedBy: String,
    val address: String
) : ClusterItem {
    override fun getPosition(): LatLng = latLng

    override fun getTitle(): String = user_id

    override fun getSnippet(): String = address

}
