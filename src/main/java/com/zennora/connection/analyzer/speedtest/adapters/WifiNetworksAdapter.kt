/*
 * Shows a list of WifiNetwork entries in a RecyclerView, with each row giving the name, MAC,
 * encryption and a colored signal icon. onCreateViewHolder inflates a row, and onBindViewHolder
 * hands it to ViewHolder.bind, which re-sorts the shared list before reading its position. A
 * listener set through setListener gets taps on a row's card.
 */
package com.zennora.connection.analyzer.speedtest.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.databinding.WifinetworksItemLayoutBinding
import com.zennora.connection.analyzer.speedtest.model.WifiNetwork

class WifiNetworksAdapter(
    var context: Context,
    private var itemList: ArrayList<WifiNetwork>
) : RecyclerView.Adapter<WifiNetworksAdapter.ViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder, so it holds only the most recently inflated row;
     * each ViewHolder keeps its own binding.
     */
    lateinit var binding: WifinetworksItemLayoutBinding
    private var listener: WifiNetworksClickListener? = null

    fun setListener(listener: WifiNetworksClickListener) {
        this.listener = listener
    }

    /**
     * Only swaps the list reference; nothing here notifies the RecyclerView, so rows change only
     * after a notify call.
     */
    fun setItemList(itemList: ArrayList<WifiNetwork>) {
        this.itemList = itemList
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = WifinetworksItemLayoutBinding.bind(itemView)
        fun bind() {
            // Sorts the shared list in place, strongest first, on every bind, so adapterPosition
            // indexes the sorted order rather than the order passed in.
            if (itemList.size > 1) {
                itemList.sortByDescending { it.wifiStrength }
            }
            val wifiItem = itemList[adapterPosition]
            binding.tvNetworkName.text = wifiItem.wifiName
            binding.tvMacAddress.text = wifiItem.wifiMac
            binding.tvEncryption.text = wifiItem.wifiEnycryption

            // Strength bands pick the icon: -55 falls in [-60, -50) and gets the half green icon,
            // while -75 gets the full red one; values below -90 match no band, so no icon is set.
            if (wifiItem.wifiStrength >= -50) {
                binding.wifiIconNetworks.setImageResource(R.drawable.ic_green_wifi_fill)
            }
            if (wifiItem.wifiStrength >= -60 && wifiItem.wifiStrength < -50) {
                binding.wifiIconNetworks.setImageResource(R.drawable.ic_green_wifi_half)
            }
            if (wifiItem.wifiStrength >= -67 && wifiItem.wifiStrength < -60) {
                binding.wifiIconNetworks.setImageResource(R.drawable.ic_yellow_wifi_fill)
            }
            if (wifiItem.wifiStrength >= -70 && wifiItem.wifiStrength < -67) {
                binding.wifiIconNetworks.setImageResource(R.drawable.ic_yellow_wifi_half)
            }
            if (wifiItem.wifiStrength >= -80 && wifiItem.wifiStrength < -70) {
                binding.wifiIconNetworks.setImageResource(R.drawable.ic_red_wifi_fill)
            }
            if (wifiItem.wifiStrength >= -90 && wifiItem.wifiStrength < -80) {
                binding.wifiIconNetworks.setImageResource(R.drawable.ic_red_wifi_half)
            }
            // The item is captured at bind time, but the position is read when the tap happens.
            binding.cardLayoutItem.setOnClickListener {
                listener?.onClick(adapterPosition, wifiItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        binding = WifinetworksItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Keeps this holder out of the recycled pool.
        holder.setIsRecyclable(false)
        holder.bind()
    }
}
