/*
 * Maps between ISO country codes, display names and flag drawables, and shows short toasts.
 */
package com.zennora.connection.analyzer.speedtest.utils

import android.app.Activity
import android.widget.Toast
import java.util.Locale

fun Activity.getCountryFlag(countryCode: String): Int {
    // The lowercased code names the drawable, e.g. "US" looks up us. getIdentifier returns 0 when
    // no such drawable exists.
    return resources.getIdentifier(
        "drawable/" + countryCode.lowercase(Locale.ROOT),
        null,
        packageName
    )
}

fun getCountryCode(countryName: String): String? {
    // Names are compared in the default locale's language, so matches depend on device language.
    // An inexact name gives null.
    val countries = Locale.getISOCountries()
    for (countryCode in countries) {
        val locale = Locale("", countryCode)
        val name = locale.displayCountry
        if (name == countryName) {
            return countryCode
        }
    }
    return null
}

fun getCountryName(countryCode: String): String {
    val countryLocale = Locale("", countryCode)
    return countryLocale.displayCountry
}

fun Activity.showMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

}
