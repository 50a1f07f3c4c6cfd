/*
 * Stores small app settings in shared preferences. The language code and a saved position index go
 * in the "application" file, and a first-launch flag goes in a separate "AppPreferences" file.
 * Each call opens the preferences fresh, so no setup or call order is needed.
 */
package com.zennora.connection.analyzer.speedtest.utils

import android.content.Context

object ApplicationPreference {
    fun setSaveLanguage(value: String, context: Context) {
        val settings =
            context.getSharedPreferences("application", Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putString("lang", value)
        // commit writes synchronously on the calling thread, unlike the apply used for the
        // first-launch flag.
        editor.commit()
    }


    fun getSaveLanguage(context: Context): String? {
        val settings =

            context.getSharedPreferences("application", Context.MODE_PRIVATE)
        // When no language has been saved, this returns "en", so checkLocalization falls back to
        // that code.
        return settings.getString("lang", "en")
    }

    fun isFirstTime(context: Context): Boolean {
        val sharedPreferences =
            context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("isFirstTime", true)
    }

    fun setFirstTime(context: Context, isFirstTime: Boolean) {
        val sharedPreferences =
            context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean("isFirstTime", isFirstTime).apply()
    }

     fun reMemberCurrenPos(value: Int, context: Context) {
        val settings =
            context.getSharedPreferences("application", Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putInt("index", value)
        editor.commit()
    }

     fun getreMemberCurrenPos(context: Context): Int {
        val settings =
            context.getSharedPreferences("application", Context.MODE_PRIVATE)
        // -1 means that no position has been saved yet.
        return settings.getInt("index", -1)
    }
}
