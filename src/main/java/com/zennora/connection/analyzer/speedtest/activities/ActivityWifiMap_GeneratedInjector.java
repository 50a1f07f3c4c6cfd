package com.zennora.connection.analyzer.speedtest.activities;

/**
 * Hilt entry point that performs field injection on {@link ActivityWifiMap}.
 */
public interface ActivityWifiMap_GeneratedInjector {
  /**
   * @param activityWifiMap The activityWifiMap instance to perform injection on.
   */
  void injectActivityWifiMap(ActivityWifiMap activityWifiMap);
}
