/*
 * Lists Response records as rows showing user_id and password text. Rows are filled only from data
 * given to updateList and have no click handling.
 */
package com.zennora.connection.analyzer.speedtest.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennora.connection.analyzer.speedtest.databinding.ShowPasswordLayoutBinding
import com.zennora.connection.analyzer.speedtest.mapmodule.models.Response

import java.util.ArrayList

class ShowPasswordAdapter : RecyclerView.Adapter<ShowPasswordAdapter.ShowPasswordViewHolder>() {

    /**
     * Starts empty, so no rows show before the first updateList call.
     */
    private var responseList = arrayListOf<Response>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowPasswordAdapter.ShowPasswordViewHolder {
        val binding = ShowPasswordLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShowPasswordViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return responseList.size
    }

    override fun onBindViewHolder(holder: ShowPasswordAdapter.ShowPasswordViewHolder, position: Int) {
        holder.binding.wifiName.text = responseList[position].user_id
        holder.binding.password.text = responseList[position].password

        Log.d("showpassanduser", "onBindViewHolder: ${holder.binding.wifiName.text}")

    }

    inner class ShowPasswordViewHolder(val binding: ShowPasswordLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)


    fun updateList(listOfResponse : List<Response>){
        /**
         * The cast requires callers to pass an actual ArrayList, and any other List type throws
         * ClassCastException here. The list is kept by reference, not copied, and every row is
         * then redrawn.
         */
        responseList = listOfResponse as ArrayList<Response>
        notifyDataSetChanged()
    }
}
