package com.zennora.connection.analyzer.speedtest.repositories

import android.content.Context
import android.net.wifi.WifiInfo
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToWifi
import com.zennora.connection.analyzer.speedtest.utils.wifiConnectionInfo
import javax.inject.Inject

/**
 * The connected-devices screens' view of the platform: the current Wi-Fi connection and whether the
 * active network is Wi-Fi.
 */
class DevicesRepository @Inject constructor(
    val context: Context
) {

    fun getCurrentNetworkInfo(): WifiInfo? = context.wifiConnectionInfo()

    fun getCurrentWifiStatus(): Boolean = context.isConnectedToWifi()
}
