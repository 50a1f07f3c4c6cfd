/*
 * Shows map hotspots in a RecyclerView, one WifiDetailsItemBinding row per Response. setResult
 * swaps the list and redraws; getItemCount and onBindViewHolder read that same list, so bound
 * positions run from 0 to its size minus one.
 */
package com.zennora.connection.analyzer.speedtest.mapmodule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennora.connection.analyzer.speedtest.databinding.WifiDetailsItemBinding
import com.zennora.connection.analyzer.speedtest.mapmodule.interfaces.OnItemClickListener
import com.zennora.connection.analyzer.speedtest.mapmodule.models.Response

/**
 * The hotspots the map server returned, one row each: name, address and who added it. A row tap goes to the
 * listener with its hotspot.
 */
class WifiMapAdapter(
    private val context: Context,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<WifiMapAdapter.ViewHolder>() {

    private var results: List<Response> = emptyList()

    fun setResult(list: List<Response>) {
        // The list is kept as passed and every row is rebound; an empty list leaves no rows.
        results = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(WifiDetailsItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val response = results[position]
        // The top name field shows the hotspot's user_id, and the lower name field shows addedBy.
        holder.binding.tvWifiName.text = response.user_id
        holder.binding.tvWifiAddress.text = response.address
        holder.binding.tvWifiNameBottom.text = response.addedBy
        // The lambda captures the Response bound now, so a recycled row reports the hotspot it was
        // last bound to.
        holder.binding.root.setOnClickListener { itemClickListener.onItemClick(response) }
    }

    override fun getItemCount(): Int = results.size

    class ViewHolder(val binding: WifiDetailsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
