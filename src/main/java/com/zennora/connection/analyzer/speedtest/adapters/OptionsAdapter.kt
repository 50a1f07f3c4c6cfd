/*
 * Shows option rows whose icons come from the list given to updateList and whose labels come from
 * customList at the same index. Clicks are debounced and report the row's current adapter position
 * and the clicked view to onItemClick.
 */
package com.zennora.connection.analyzer.speedtest.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennora.connection.analyzer.speedtest.databinding.OptionLayoutBinding
import com.zennora.connection.analyzer.speedtest.model.OptionsModel
import com.zennora.connection.analyzer.speedtest.utils.setDebouncedClickListener

import java.util.ArrayList

class OptionsAdapter(private val onItemClick: (Int, View) -> Unit, private val customList: ArrayList<String>) :
    RecyclerView.Adapter<OptionsAdapter.OptionsViewHolder>() {

    /**
     * Stays empty until updateList is called, so no rows show before then.
     */
    private var optionsList = arrayListOf<OptionsModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsViewHolder {
        val binding = OptionLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return optionsList.size
    }

    override fun onBindViewHolder(holder: OptionsViewHolder, position: Int) {
        holder.binding.icon.setImageResource(optionsList[position].icon)
        // customList must hold at least as many entries as optionsList, because the row count
        // comes from optionsList alone.
        holder.binding.name.text = customList[position]

        holder.itemView.setDebouncedClickListener {
            // adapterPosition is read when the click happens, so it reflects the row's index at
            // that moment rather than at bind time.
            onItemClick(holder.adapterPosition, it)
        }
    }

    inner class OptionsViewHolder(val binding: OptionLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Replaces the whole list and redraws every row, with no diffing.
     */
    fun updateList(listOfOptions : ArrayList<OptionsModel>){
         optionsList = listOfOptions
        notifyDataSetChanged()
    }
}
