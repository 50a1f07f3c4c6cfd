/*
 * Lists strings one per row, writing each into the tvNetworkIp text view. Rows have no click
 * handling.
 */
package com.zennora.connection.analyzer.speedtest.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennora.connection.analyzer.speedtest.databinding.DevicesItemLayoutBinding

import java.util.ArrayList

class DevicesAdapter(var context: Context, var itemList: ArrayList<String>) :
    RecyclerView.Adapter<DevicesAdapter.ViewHolder>() {
    lateinit var binding: DevicesItemLayoutBinding
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        context = parent.context
        // This adapter-level binding is overwritten on every create. Each ViewHolder binds its own
        // view, so rows do not depend on this field.
        binding = DevicesItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Marks the holder as not recyclable, so RecyclerView creates fresh holders instead of
        // reusing this one for other rows.
        holder.setIsRecyclable(false)
        holder.bind()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = DevicesItemLayoutBinding.bind(itemView)
        @SuppressLint("SetTextI18n")
        fun bind() {

                Log.d("LIST",itemList.toString() )
                // Reads adapterPosition at bind time rather than the position parameter, and uses
                // it to index itemList.
                binding.tvNetworkIp.text = itemList[adapterPosition]
        }

    }

}
