/*
 * Keeps one persistent flag, whether the app was rated, in the default shared preferences.
 * initContext must run before either accessor, because reading the lateinit field earlier throws.
 */
package com.zennora.connection.analyzer.speedtest.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object SharedPrefUtilsRate {
    private lateinit var shPrefs: SharedPreferences


    private const val KEY_APP_RATED = "AppisRatedAlready"

    fun initContext(context: Context) {
        // The application context keeps this singleton from holding an Activity.
        shPrefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
    }

    fun isAppAlReadyRated(): Boolean {
        // False until setAppisRated runs.
        return shPrefs.getBoolean(KEY_APP_RATED, false)
    }

    fun setAppisRated() {
        shPrefs.edit().putBoolean(KEY_APP_RATED, true).apply()
    }

}
