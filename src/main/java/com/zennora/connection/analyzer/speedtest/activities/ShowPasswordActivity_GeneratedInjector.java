package com.zennora.connection.analyzer.speedtest.activities;

/**
 * Hilt entry point that performs field injection on {@link ShowPasswordActivity}.
 */
public interface ShowPasswordActivity_GeneratedInjector {
  /**
   * @param showPasswordActivity The showPasswordActivity instance to perform injection on.
   */
  void injectShowPasswordActivity(ShowPasswordActivity showPasswordActivity);
}
