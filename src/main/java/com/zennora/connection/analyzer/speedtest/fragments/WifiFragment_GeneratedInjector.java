package com.zennora.connection.analyzer.speedtest.fragments;

/**
 * Single entry point that injects the given WifiFragment's dependencies.
 */
public interface WifiFragment_GeneratedInjector {
  void injectWifiFragment(WifiFragment wifiFragment);
}
