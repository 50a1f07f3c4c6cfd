package com.zennora.connection.analyzer.speedtest.dialogs;

import dagger.internal.Factory;

/**
 * Every get() builds a new WifiInfoDialog. Only this factory is shared.
 */
public final class WifiInfoDialog_Factory implements Factory<WifiInfoDialog> {
  @Override
  public WifiInfoDialog get() {
    return newInstance();
  }

  public static WifiInfoDialog_Factory create() {
    // Returns the single factory held by InstanceHolder. It is created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static WifiInfoDialog newInstance() {
    return new WifiInfoDialog();
  }

  private static final class InstanceHolder {
    private static final WifiInfoDialog_Factory INSTANCE = new WifiInfoDialog_Factory();
  }
}
