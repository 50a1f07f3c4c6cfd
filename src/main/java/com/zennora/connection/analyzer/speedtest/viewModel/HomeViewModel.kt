/*
 * Pulls the current Wi-Fi connection, the Wi-Fi status and a location-enabled flag from the
 * repository in one call. It republishes them as read-only LiveData for the screen to observe.
 * Every value is replaced on each call to getCurrentNetworkInfo, and none is set before it.
 */
package com.zennora.connection.analyzer.speedtest.viewModel

import android.net.wifi.WifiInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zennora.connection.analyzer.speedtest.repositories.HomeRespository
import com.zennora.connection.analyzer.speedtest.utils.getIPAddressFrom

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: HomeRespository
) : ViewModel() {

    private val _currentWifiName = MutableLiveData<String>()
    val currentWifiName: LiveData<String> get() = _currentWifiName

    private val _currentWifiMacAddress = MutableLiveData<String>()
    val currentWifiMacAddress: LiveData<String> get() = _currentWifiMacAddress

    private val _currentIpAddress = MutableLiveData<String>()
    val currentIpAddress: LiveData<String> get() = _currentIpAddress

    private val _currentWifiLinkSpeed = MutableLiveData<String>()
    val currentWifiLinkSpeed: LiveData<String> get() = _currentWifiLinkSpeed

    private val _currentWifiStatus = MutableLiveData<Boolean>()
    val currentWifiStatus: LiveData<Boolean> get() = _currentWifiStatus

    /**
     * The backing field and the public property differ in name but hold the same Boolean from
     * isLocationEnable.
     */
    private val _currentLocation = MutableLiveData<Boolean>()
    val currentLocationStatus: LiveData<Boolean> get() = _currentLocation

    private var wifiInfo: WifiInfo? = null

    /**
     * Uses setValue, so it has to run on the main thread.
     */
    fun getCurrentNetworkInfo() {
        wifiInfo = repository.getCurrentNetworkInfo()

        _currentWifiName.value = wifiInfo?.ssid

        // The IP address comes from getIPAddressFrom on the WifiInfo and stays null when the
        // repository returned none.
        _currentIpAddress.value = wifiInfo?.let { getIPAddressFrom(it) }

        _currentWifiMacAddress.value = wifiInfo?.bssid

        // A null WifiInfo makes this the string "null", not a null value, so observers always
        // receive text.
        _currentWifiLinkSpeed.value = wifiInfo?.linkSpeed.toString()

        _currentWifiStatus.value = repository.getCurrentWifiStatus()

        _currentLocation.value = repository.isLocationEnable()
    }
}
