package com.zennora.connection.analyzer.speedtest.fragments

import android.content.Context
import com.zennora.connection.analyzer.speedtest.ads.InterstitialAdUpdated
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToWifi
import com.zennora.connection.analyzer.speedtest.utils.isWifiEnabled

// The property forms that WifiFragment and its option action (this package) use for the shared helpers.

internal val Context.isWifiEnabled get() = isWifiEnabled()

internal val Context.isConnectedToWifi get() = isConnectedToWifi()

internal val InterstitialAdUpdated.Companion.instance get() = InterstitialAdUpdated.getInstance()
