package com.zennora.connection.analyzer.speedtest.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object SharedPrefUtilsRate {
    private lateinit var shPrefs: SharedPreferences


    private const val isAppRAted = "AppisRatedAlready"

    /**
     * Must run before either accessor, or the lateinit field throws when read.
     */
    fun initContext(context: Context) {
        shPrefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
    }

    fun isAppAlReadyRated(): Boolean {
        // False until setAppisRated has been called.
        val isAlreadyRated = shPrefs.getBoolean(isAppRAted, false)
        return isAlreadyRated
    }

    fun setAppisRated() {
        // apply() writes to disk in the background.
        shPrefs.edit().putBoolean(isAppRAted, true).apply()
    }

}
