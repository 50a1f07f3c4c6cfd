/*
 * Supplies two lists for the app's screens: the networks found by a Wi-Fi scan and a fixed menu of
 * options. getWifiNetwork wraps startScan in a cold Flow that runs on the IO dispatcher and emits
 * one list per collection. startScan fills networkList, the only state shared between calls, and
 * hands callers a copy of it. getOptionsList builds its menu from resources alone and does not
 * depend on any scan.
 */
package com.zennora.connection.analyzer.speedtest.repositories

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.model.OptionsModel
import com.zennora.connection.analyzer.speedtest.model.WifiNetwork
import com.zennora.connection.analyzer.speedtest.utils.getWifiScanResults
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class NetworksRepository @Inject constructor(
    val context: Context

){

    /**
     * Holds the last non-empty scan; an empty scan leaves it unchanged, and callers only ever
     * receive copies of it.
     */
    private val networkList : ArrayList<WifiNetwork> = ArrayList()

    /**
     * Each collect runs one new scan and emits exactly once; flowOn moves startScan off the
     * collector's thread.
     */
    fun getWifiNetwork(): Flow<ArrayList<WifiNetwork>> = flow {
        val list = startScan()
        emit(list)
    }.flowOn(Dispatchers.IO)


    /**
     * Only the non-empty branch reaches the trailing let, which returns a copy of networkList, so
     * a later scan clearing it cannot alter a list already emitted.
     */
    private suspend fun startScan(): ArrayList<WifiNetwork> =
       getWifiScanResults(context).apply {
            if (isNotEmpty()) {
                Log.i("startScan", "Found ${size} wifi-networks")

               // Cleared first so a scan of 5 networks after one of 8 yields 5 entries, not 13.
               networkList.clear()

                forEach {
                    networkList.add(WifiNetwork(it.SSID,it.BSSID,it.capabilities,it.level,it.frequency,it.channelWidth,it.centerFreq0,it.centerFreq1,it.timestamp))
                }

            } else{
                Log.i("startScan", "No wifi-networks found")
                // Toast must be shown on the main thread, while this code runs on the IO
                // dispatcher.
                withContext(Dispatchers.Main) {
                Toast.makeText(context,context.getString(R.string.no_wifi_found), Toast.LENGTH_SHORT).show()
                }
                // A new empty list: the previous scan's list may be the one the screen shows.
                return ArrayList()
            }
        }.let { return ArrayList(networkList) }


    /**
     * Builds a new list on every call; entries appear in add order, nine in all, and the last icon
     * comes from another package's R class.
     */
    fun getOptionsList():ArrayList<OptionsModel>{

        val list = ArrayList<OptionsModel>()


        list.apply {
            add(OptionsModel(R.drawable.wifilist, context.getString(R.string.wifi_list)))
        }

        list.apply {
            add(OptionsModel(R.drawable.show_password, context.getString(R.string.show_passwords)))
        }


        list.apply {
            add(OptionsModel(R.drawable.password_generator, context.getString(R.string.wifi_password_generator)))
        }



        list.apply {
            add(OptionsModel(R.drawable.map1, context.getString(R.string.map1)))
        }

        list.apply {
            add(OptionsModel(R.drawable.speedmeter, context.getString(R.string.speed_test)))
        }

        list.apply {
            add(OptionsModel(R.drawable.connected_devices, context.getString(R.string.connected_devices1)))
        }


        list.apply {
            add(OptionsModel(R.drawable.ic_wifi_share, context.getString(R.string.wifi_qr_share)))
        }

        list.apply {
            add(OptionsModel(R.drawable.ic_wifi_qr_scan, context.getString(R.string.scan_wifi_qr)))
        }

        list.apply {
            add(OptionsModel(com.valletra.wifianalyzer.R.drawable.ic_chart, context.getString(R.string.wifi_strength)))
        }
        return list
    }


}
