/*
 * Draws each unclustered Place on the Google map with one shared Wi-Fi icon, leaving cluster
 * bubbles to DefaultClusterRenderer. Marker title and position come from the Place's ClusterItem
 * getters, and once a marker exists the Place is stored in its tag so click handlers can read it
 * back.
 */
package com.zennora.connection.analyzer.speedtest.mapmodule.place

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.mapmodule.utils.BitmapHelper

class PlaceRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<Place>
) : DefaultClusterRenderer<Place>(
    context,
    map,
    clusterManager
) {

    /**
     * Built on first use, so the vector drawable becomes a bitmap only once for all markers.
     */
    private val wifiIcon: BitmapDescriptor by lazy {
        BitmapHelper.vectorToBitmap(context, R.drawable.connected_wifi_ico, null)
    }

    override fun onBeforeClusterItemRendered(item: Place, markerOptions: MarkerOptions) {
        markerOptions.title(item.title)
            .position(item.position)
            .icon(wifiIcon)
    }

    override fun onClusterItemRendered(clusterItem: Place, marker: Marker) {
        marker.tag = clusterItem
    }
}
