/*
 * Callback for a tapped row, passing its position and network.
 */
package com.zennora.connection.analyzer.speedtest.adapters

import com.zennora.connection.analyzer.speedtest.model.WifiNetwork

interface WifiNetworksClickListener {
    fun onClick(position: Int, network: WifiNetwork)
}
