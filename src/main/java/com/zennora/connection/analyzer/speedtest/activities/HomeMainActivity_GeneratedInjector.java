package com.zennora.connection.analyzer.speedtest.activities;

/**
 * Hilt entry point that performs field injection on {@link HomeMainActivity}.
 */
public interface HomeMainActivity_GeneratedInjector {
  /**
   * @param homeMainActivity The homeMainActivity instance to perform injection on.
   */
  void injectHomeMainActivity(HomeMainActivity homeMainActivity);
}
