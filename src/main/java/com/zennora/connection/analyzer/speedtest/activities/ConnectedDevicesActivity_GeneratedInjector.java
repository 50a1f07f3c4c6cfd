package com.zennora.connection.analyzer.speedtest.activities;

/**
 * Hilt entry point that performs field injection on {@link ConnectedDevicesActivity}.
 */
public interface ConnectedDevicesActivity_GeneratedInjector {
  /**
   * @param connectedDevicesActivity The connectedDevicesActivity instance to perform injection on.
   */
  void injectConnectedDevicesActivity(ConnectedDevicesActivity connectedDevicesActivity);
}
