/*
 * Fakes a connected Wi-Fi network for Robolectric. It fills a WifiInfo with the given SSID and the
 * optional BSSID, address and link speed, and installs it as WifiManager's connection info. It
 * then sets both the legacy NetworkInfo and the NetworkCapabilities of the active network to
 * Wi-Fi. Any optional value left null keeps the shadow's default.
 */
package com.zennora.connection.analyzer.speedtest

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import java.net.InetAddress
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo

/** The platform's active network becomes a connected Wi-Fi, with the connection details a test gives. */
fun connectToWifi(ssid: String, bssid: String? = null, ip: String? = null, linkSpeed: Int? = null) {
    val app = RuntimeEnvironment.getApplication()
    val info = ShadowWifiInfo.newInstance()
    shadowOf(info).setSSID(ssid)
    bssid?.let { shadowOf(info).setBSSID(it) }
    // getByName on a numeric literal only parses it and does no DNS lookup.
    ip?.let { shadowOf(info).setInetAddress(InetAddress.getByName(it)) }
    linkSpeed?.let { shadowOf(info).setLinkSpeed(it) }
    shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
    val cm = app.getSystemService(ConnectivityManager::class.java)
    // NetworkInfo is set as well as the capabilities, so the network reads as connected Wi-Fi
    // through either API.
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}
