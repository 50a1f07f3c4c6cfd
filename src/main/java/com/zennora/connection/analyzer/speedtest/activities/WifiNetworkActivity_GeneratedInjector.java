package com.zennora.connection.analyzer.speedtest.activities;

/**
 * Hilt entry point that performs field injection on {@link WifiNetworkActivity}.
 */
public interface WifiNetworkActivity_GeneratedInjector {
  /**
   * @param wifiNetworkActivity The wifiNetworkActivity instance to perform injection on.
   */
  void injectWifiNetworkActivity(WifiNetworkActivity wifiNetworkActivity);
}
