package com.zennora.connection.analyzer.speedtest.activities;

import com.zennora.connection.analyzer.speedtest.adapters.WifiNetworksAdapter;
import com.zennora.connection.analyzer.speedtest.dialogs.WifiInfoDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Both targets are assigned directly, so mDialog and wifiNetworksAdapter must stay visible within
 * this package.
 */
public final class WifiNetworkActivity_MembersInjector implements MembersInjector<WifiNetworkActivity> {
  private final Provider<WifiInfoDialog> mDialogProvider;

  private final Provider<WifiNetworksAdapter> wifiNetworksAdapterProvider;

  public WifiNetworkActivity_MembersInjector(Provider<WifiInfoDialog> mDialogProvider,
      Provider<WifiNetworksAdapter> wifiNetworksAdapterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.wifiNetworksAdapterProvider = wifiNetworksAdapterProvider;
  }

  public static MembersInjector<WifiNetworkActivity> create(
      Provider<WifiInfoDialog> mDialogProvider,
      Provider<WifiNetworksAdapter> wifiNetworksAdapterProvider) {
    return new WifiNetworkActivity_MembersInjector(mDialogProvider, wifiNetworksAdapterProvider);
  }

  @Override
  public void injectMembers(WifiNetworkActivity instance) {
    // The dialog is set before the adapter, and each provider is queried once per call.
    injectMDialog(instance, mDialogProvider.get());
    injectWifiNetworksAdapter(instance, wifiNetworksAdapterProvider.get());
  }

  /**
   * Static so a component can set one field without building this injector.
   */
  public static void injectMDialog(WifiNetworkActivity instance, WifiInfoDialog mDialog) {
    instance.mDialog = mDialog;
  }

  public static void injectWifiNetworksAdapter(WifiNetworkActivity instance,
      WifiNetworksAdapter wifiNetworksAdapter) {
    instance.wifiNetworksAdapter = wifiNetworksAdapter;
  }
}
