package com.zennora.connection.analyzer.speedtest.repositories

import android.content.Context
import android.net.wifi.WifiInfo
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToWifi
import com.zennora.connection.analyzer.speedtest.utils.isLocationEnable
import com.zennora.connection.analyzer.speedtest.utils.wifiConnectionInfo
import javax.inject.Inject

/**
 * The home card's and the map screens' view of the platform: the current Wi-Fi connection, whether the
 * active network is Wi-Fi, and whether location (GPS) is on.
 */
class HomeRespository @Inject constructor(
    val context: Context
) {

    fun getCurrentNetworkInfo(): WifiInfo? = context.wifiConnectionInfo()

    fun getCurrentWifiStatus(): Boolean = context.isConnectedToWifi()

    fun isLocationEnable(): Boolean = context.isLocationEnable()
}
