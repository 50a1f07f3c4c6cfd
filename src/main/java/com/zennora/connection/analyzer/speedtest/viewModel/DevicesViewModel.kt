/*
 * Reads the current Wi-Fi connection from the repository on demand and republishes its SSID,
 * BSSID, IP address and Wi-Fi status as read-only LiveData. Nothing is loaded until
 * getCurrentNetworkInfo is called, and each call overwrites every value.
 */
package com.zennora.connection.analyzer.speedtest.viewModel

import android.net.wifi.WifiInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zennora.connection.analyzer.speedtest.repositories.DevicesRepository
import com.zennora.connection.analyzer.speedtest.utils.getIPAddressFrom

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DevicesViewModel @Inject constructor(
    private val repository: DevicesRepository
) : ViewModel() {

    private val _currentWifiName = MutableLiveData<String>()
    val currentWifiName: LiveData<String> get() = _currentWifiName

    private val _currentWifiMacAddress = MutableLiveData<String>()
    val currentWifiMacAddress: LiveData<String> get() = _currentWifiMacAddress

    private val _currentIpAddress = MutableLiveData<String>()
    val currentIpAddress: LiveData<String> get() = _currentIpAddress

    /**
     * Link speed is stored here but has no public getter in this class.
     */
    private val _currentWifiLinkSpeed = MutableLiveData<String>()

    private val _currentWifiStatus = MutableLiveData<Boolean>()
    val currentWifiStatus: LiveData<Boolean> get() = _currentWifiStatus

    private var wifiInfo: WifiInfo? = null

    /**
     * Must be called on the main thread because it assigns value directly instead of posting.
     */
    fun getCurrentNetworkInfo() {
        wifiInfo = repository.getCurrentNetworkInfo()

        _currentWifiName.value = wifiInfo?.ssid

        // The IP address is only derived when WifiInfo is present, so a null connection yields a
        // null address.
        _currentIpAddress.value = wifiInfo?.let { getIPAddressFrom(it) }

        _currentWifiMacAddress.value = wifiInfo?.bssid

        // With a null WifiInfo the safe call gives a null Int, and toString turns that into the
        // text "null" rather than a null value.
        _currentWifiLinkSpeed.value = wifiInfo?.linkSpeed.toString()

        _currentWifiStatus.value = repository.getCurrentWifiStatus()
    }
}
