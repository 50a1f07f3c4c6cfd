/*
 * Shows a fixed list of Place records in a RecyclerView, with one wifi_details_item row per place.
 * onCreateViewHolder inflates a row, and the inner ViewHolder looks up its child views once.
 * onBindViewHolder then takes the place at the row's position and fills those cached views. The
 * row count is the list size, so every bound position indexes inside places.
 */
package com.zennora.connection.analyzer.speedtest.mapmodule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.mapmodule.interfaces.OnItemClickListener
import com.zennora.connection.analyzer.speedtest.mapmodule.place.Place

class WifiAdapter(
    private val places: List<Place>,
    val latlng: LatLng,
    private val context: Context,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<WifiAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WifiAdapter.ViewHolder {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params but leaves attaching the row to the RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.wifi_details_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val place = places[position]
        holder.bind(place, context)

    }

    override fun getItemCount(): Int = places.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These lookups run once per holder, and the views are reused each time the holder is
         * rebound to another place.
         */
        private val wifiName: TextView = itemView.findViewById(R.id.tv_wifi_name)
        private val wifiAddress: TextView = itemView.findViewById(R.id.tv_wifi_address)
        private val addedBy: TextView = itemView.findViewById(R.id.tv_added_by)
        private val wifiIco: ImageView = itemView.findViewById(R.id.iv_wifi_ico)
        private val distance: TextView = itemView.findViewById(R.id.tv_distance)
        fun bind(place: Place, context: Context) {
            wifiName.text = place.user_id
            wifiAddress.text = place.address
            addedBy.text = "Added by:  "+place.addedBy
        }
    }
}
