package com.zennora.connection.analyzer.speedtest.utils

/**
 * Returns the current settings, which keep the class defaults until a fetch succeeds.
 */
fun getRemoteConfig() = RemoteConfigData.remoteAdSettings
