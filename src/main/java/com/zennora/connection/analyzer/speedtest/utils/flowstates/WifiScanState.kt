/*
 * Models a Wi-Fi scan's outcome as loading, a non-empty result list, a failure carrying its cause,
 * or empty.
 */
package com.zennora.connection.analyzer.speedtest.utils.flowstates

import com.zennora.connection.analyzer.speedtest.model.WifiNetwork

sealed class WifiScanState {

    object Loading : WifiScanState()

    class Success(val response: ArrayList<WifiNetwork>) : WifiScanState()

    class Failure(val error: Throwable) : WifiScanState()

    object Empty : WifiScanState()

}
