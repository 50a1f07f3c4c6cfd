package com.zennora.connection.analyzer.speedtest.mapmodule;

/**
 * Single entry point that injects the given WifiMapFragment's dependencies.
 */
public interface WifiMapFragment_GeneratedInjector {
  void injectWifiMapFragment(WifiMapFragment wifiMapFragment);
}
