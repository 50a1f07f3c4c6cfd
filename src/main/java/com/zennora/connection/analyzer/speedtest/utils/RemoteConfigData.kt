/*
 * Loads the ad settings from Firebase Remote Config, where they are stored as one JSON string
 * under a key taken from string resources, and keeps the parsed result in remoteAdSettings.
 * loadRemoteConfig first calls getInstance to set the fetch interval and defaults, then fetches
 * and activates. Readers see the defaults until a fetch succeeds.
 */
package com.zennora.connection.analyzer.speedtest.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.zennora.connection.analyzer.speedtest.R

object RemoteConfigData {
    private var configLoaded = false
    var remoteAdSettings: RemoteAdSettings = RemoteAdSettings()

    private fun getInstance(context: Context): FirebaseRemoteConfig {
        // Values fetched less than an hour ago are served from the cache instead of being fetched
        // again.
        val cacheExpiration: Long = 3600 // 1 hour in seconds
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(cacheExpiration)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        // set in-app defaults
        val remoteConfigDefaults: MutableMap<String, Any> = HashMap()
         // The default is the JSON of RemoteAdSettings(), so with no server value, parsing gives
         // the same defaults.
         remoteConfigDefaults[context.getString(R.string.remote_ads_topic)] = Gson().toJson(RemoteAdSettings())
        remoteConfig.setDefaultsAsync(remoteConfigDefaults)
        return remoteConfig
    }


    fun loadRemoteConfig(context: Activity, listener: ((RemoteAdSettings) -> Unit)? = null) {
        val remoteConfig = getInstance(context)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(context) { task ->
                if (task.isSuccessful) {
                    val config = remoteConfig.getString(context.getString(R.string.remote_ads_topic))
                    val data = Gson().fromJson(config, RemoteAdSettings::class.java)
                    Log.e("RemoteConfig", "loadRemoteConfig: $config")

                    remoteAdSettings = data!!
                    configLoaded = true
                }
                // Runs after both success and failure. On failure, the listener receives the
                // settings held before this call.
                listener?.let { it(getRemoteConfig()) }
            }
    }
}

fun getRemoteConfig() = RemoteConfigData.remoteAdSettings
