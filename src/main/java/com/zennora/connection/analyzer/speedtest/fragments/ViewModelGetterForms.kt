package com.zennora.connection.analyzer.speedtest.fragments

import com.zennora.connection.analyzer.speedtest.viewModel.DevicesViewModel
import com.zennora.connection.analyzer.speedtest.viewModel.HomeViewModel

// The getter-call form of the view models' LiveData properties, which DevicesFragment and WifiFragment (this
// package) use while the other screens read the properties.

fun DevicesViewModel.getCurrentWifiName() = currentWifiName
fun DevicesViewModel.getCurrentWifiMacAddress() = currentWifiMacAddress
fun DevicesViewModel.getCurrentIpAddress() = currentIpAddress
fun DevicesViewModel.getCurrentWifiStatus() = currentWifiStatus

fun HomeViewModel.getCurrentWifiName() = currentWifiName
fun HomeViewModel.getCurrentWifiMacAddress() = currentWifiMacAddress
fun HomeViewModel.getCurrentIpAddress() = currentIpAddress
fun HomeViewModel.getCurrentWifiLinkSpeed() = currentWifiLinkSpeed
fun HomeViewModel.getCurrentWifiStatus() = currentWifiStatus
fun HomeViewModel.getCurrentLocationStatus() = currentLocationStatus
