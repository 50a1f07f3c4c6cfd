package com.google.codelabs.buildyourfirstmap.models

/**
 * Reply to the add action of the map server.
 */
data class AddWifiApiResponse(
    val message: String
)
