/*
 * Shows language choices from a submitted list, each row with a flag image and a name. The row
 * whose index matches the position stored in ApplicationPreference is highlighted. Tapping a row
 * hands its position to getValueFromItemView and then redraws every row, so the highlight follows
 * whatever position is stored once the callback returns. Lists passed to submitList are diffed by
 * id and by equality.
 */
package com.zennora.connection.analyzer.speedtest.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.databinding.CustomLanguageBinding
import com.zennora.connection.analyzer.speedtest.model.LanguageModal
import com.zennora.connection.analyzer.speedtest.utils.ApplicationPreference

class LanguageAdapter(val context: Context, val getValueFromItemView: (position: Int) -> Unit) :
    ListAdapter<LanguageModal, LanguageAdapter.ItemViewHolder>(LanguageDiffUtils()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = CustomLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem, position)
    }

    inner class ItemViewHolder(private val binding: CustomLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SuspiciousIndentation")
        fun bind(item: LanguageModal, position: Int) {

            // Selection is matched by list index, not by language id. A stored position of 2, for
            // example, highlights whichever item is third in the current list.
            if (ApplicationPreference.getreMemberCurrenPos(context) == position) {
                binding.mainLayout.setBackgroundResource(R.drawable.bg_showpassword_layout)

            } else {
                binding.mainLayout.setBackgroundResource(0)
            }

            binding.flagImageView.setImageResource(item.flag)
            binding.text.text = item.languageName

            itemView.setOnClickListener {
                getValueFromItemView.invoke(position)
                // A full refresh is needed because the row that was highlighted before must also
                // redraw to drop its background.
                notifyDataSetChanged()
            }
        }
    }

    class LanguageDiffUtils : DiffUtil.ItemCallback<LanguageModal>() {
        override fun areItemsTheSame(oldItem: LanguageModal, newItem: LanguageModal): Boolean {
            // Items with equal ids count as the same entry, and areContentsTheSame then decides
            // whether that row is rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LanguageModal, newItem: LanguageModal): Boolean {
            return oldItem == newItem
        }
    }
}
