package com.zennora.connection.analyzer.speedtest.fragments;

/**
 * Single entry point that injects the given DevicesFragment's dependencies.
 */
public interface DevicesFragment_GeneratedInjector {
  void injectDevicesFragment(DevicesFragment devicesFragment);
}
