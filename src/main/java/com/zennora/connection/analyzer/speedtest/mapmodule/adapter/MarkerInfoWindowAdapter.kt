/*
 * Builds the inner contents of a map marker's info window from the Place stored in the marker's
 * tag. The map calls getInfoWindow first. Because that returns null, the map keeps its default
 * frame and asks getInfoContents for the inner view. getInfoContents inflates a layout and fills
 * three text views from the place.
 */
package com.zennora.connection.analyzer.speedtest.mapmodule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.mapmodule.place.Place

class MarkerInfoWindowAdapter(private val context: Context) : GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View? {
        // Return null if you want to use the default info window
        return null
    }

    override fun getInfoContents(marker: Marker): View? {
        // When the tag is missing or is not a Place, this returns null, so the map shows its
        // default contents.
        val place = marker.tag as? Place ?: return null

        // With no parent given, a new view is inflated every time the window is shown.
        val view = LayoutInflater.from(context).inflate(R.layout.marker_info_contents, null)

        val titleTextView = view.findViewById<TextView>(R.id.text_view_title)
        val addressTextView = view.findViewById<TextView>(R.id.text_view_address)
        val addedByTextView = view.findViewById<TextView>(R.id.text_view_rating)

        // Set data to the views in your custom layout
        titleTextView.text = place.user_id
        addressTextView.text = place.address
        addedByTextView.text = place.addedBy

        return view
    }
}
