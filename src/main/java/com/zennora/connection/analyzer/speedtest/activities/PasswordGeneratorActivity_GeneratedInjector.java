package com.zennora.connection.analyzer.speedtest.activities;

/**
 * Hilt entry point that performs field injection on {@link PasswordGeneratorActivity}.
 */
public interface PasswordGeneratorActivity_GeneratedInjector {
  /**
   * @param passwordGeneratorActivity The passwordGeneratorActivity instance to perform injection on.
   */
  void injectPasswordGeneratorActivity(PasswordGeneratorActivity passwordGeneratorActivity);
}
