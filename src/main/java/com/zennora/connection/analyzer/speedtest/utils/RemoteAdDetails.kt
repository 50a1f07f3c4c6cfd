/*
 * Gson-mapped holder for a JSON "value" integer, defaulting to 0.
 */
package com.zennora.connection.analyzer.speedtest.utils

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(
    @SerializedName("value")
    val value: Int = 0,
)
