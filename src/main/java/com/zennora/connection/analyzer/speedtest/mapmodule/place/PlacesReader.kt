/*
 * Loads the bundled raw JSON list of Wi-Fi places with Gson and turns each entry into a Place for
 * the map.
 */
package com.zennora.connection.analyzer.speedtest.mapmodule.place

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zennora.connection.analyzer.speedtest.R
import java.io.InputStream
import java.io.InputStreamReader

class PlacesReader(private val context: Context) {
    private val gson: Gson = Gson()
    private  val TAG = "MyWifiMap"


    /**
     * A getter, so each access opens a fresh stream on the raw resource.
     */
    private val inputStream: InputStream
        get() = context.resources.openRawResource(R.raw.mplaces)

    fun read(): List<Place> {
        // The anonymous TypeToken subclass keeps the generic List type that erasure would
        // otherwise lose.
        val placeType = object : TypeToken<List<PlaceResponse>>() {}.type
        Log.d(TAG, "read: "+placeType)
        val reader = InputStreamReader(inputStream)
        // use closes the reader even when parsing throws, and a parse error propagates to the
        // caller.
        val placesResponses = reader.use { this.gson.fromJson<List<PlaceResponse>>(it, placeType) }
        return placesResponses.map { it.toPlace() }
    }


}
