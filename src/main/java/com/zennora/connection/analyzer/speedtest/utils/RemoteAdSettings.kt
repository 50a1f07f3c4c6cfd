/*
 * Describes the ad settings that arrive as one JSON object from remote configuration, with one
 * RemoteAdDetails per ad slot or feature. Gson maps each key in the SerializedName annotations
 * onto its property. Every property has a default, so a partial object still yields a complete
 * set.
 */
package com.zennora.connection.analyzer.speedtest.utils

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin on the JVM adds a no-argument constructor and keys
 * missing from the JSON keep these values. For example, an object holding only app_open leaves
 * app_open_splash at RemoteAdDetails(0).
 */
data class RemoteAdSettings(
    @SerializedName("app_open")
    val app_open: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("app_open_splash")
    val app_open_splash: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("interistitial_id")
    val interistitial_id: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("admob_banner_id")
    val admob_banner_id: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("admob_splash_inter_id")
    val admob_splash_inter_id: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("admob_native_ad_splash")
    val admob_native_ad_splash: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("admob_native_ad_wifi_share")
    val admob_native_ad_wifi_share: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("admob_native_ad_onboarding")
    val admob_native_ad_onboarding: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("admob_native_ad_home")
    val admob_native_ad_home: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("admob_native_ad_wifi_scan")
    val admob_native_ad_wifi_scan: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("admob_native_ad_wifi_connections")
    val admob_native_ad_wifi_connections: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("admob_native_ad_devices_connected")
    val admob_native_ad_devices_connected: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("admob_native_ad_speed_test")
    val admob_native_ad_speed_test: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("admob_native_ad_exit_dialog")
    val admob_native_ad_exit_dialog: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("consent_form_integrartion")
    val consent_form : RemoteAdDetails = RemoteAdDetails(1),
)
