/*
 * Shows color swatches from a list of ColorList items. The selected swatch gets a visible marker
 * image and a rounded background, and each swatch is painted with its color resource. A tap passes
 * the row position back through onColorCodeSelected, and the caller handles selection state and
 * refresh.
 */
package com.zennora.connection.analyzer.speedtest.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.activities.ColorList
import com.zennora.connection.analyzer.speedtest.databinding.CustomColorLayoutBinding

import java.util.ArrayList

class ColorAdapter(
    var context: Context,
    private var itemList: ArrayList<ColorList>,
    var onColorCodeSelected: (position: Int) -> Unit
) :
    RecyclerView.Adapter<ColorAdapter.ViewHolder>() {
    lateinit var binding: CustomColorLayoutBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorAdapter.ViewHolder {
        // Swaps the constructor context for the parent's context, which ViewHolder.bind later uses
        // to resolve color resources.
        context = parent.context
        val binding =
            CustomColorLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding = binding)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
        // The listener captures the position given at bind time, so the caller receives the index
        // into itemList as it stood when this row was last bound.
        holder.itemView.setOnClickListener {
            onColorCodeSelected.invoke(position)
        }
    }

    inner class ViewHolder(private val binding: CustomColorLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ColorList) {
            // isSelectedColor is nullable, and null counts as not selected, which hides the marker
            // and clears the background resource.
            if (item.isSelectedColor == true) {
                binding.SelectedImage.visibility = View.VISIBLE
                binding.CustomImage.setBackgroundResource(R.drawable.round_curve_adapter)
            } else {
                binding.SelectedImage.visibility = View.GONE
                binding.CustomImage.setBackgroundResource(0)
            }
            // colorCode is read as a color resource id and resolved through the adapter's context.
            // When the code is null, the background set by the branch above stays as it is.
            item.colorCode?.let { binding.CustomImage.setBackgroundColor(ContextCompat.getColor(context,it)) }
        }

    }

}
