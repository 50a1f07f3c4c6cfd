package com.zennora.connection.analyzer.speedtest.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * The state of the default network as LiveData: Available when the platform reports one, Unavailable when
 * it is lost. The platform callback is registered while the LiveData has active observers.
 */
class NetworkStatusHelper(context: Context) : LiveData<NetworkStatus>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(NetworkStatus.Available)
        }

        override fun onLost(network: Network) {
            postValue(NetworkStatus.Unavailable)
        }
    }

    override fun onActive() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
