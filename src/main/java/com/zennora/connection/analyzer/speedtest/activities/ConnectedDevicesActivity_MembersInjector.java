package com.zennora.connection.analyzer.speedtest.activities;

import com.zennora.connection.analyzer.speedtest.adapters.DevicesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the activity's field directly, so mAdapter must stay visible within this package.
 */
public final class ConnectedDevicesActivity_MembersInjector implements MembersInjector<ConnectedDevicesActivity> {
  private final Provider<DevicesAdapter> mAdapterProvider;

  public ConnectedDevicesActivity_MembersInjector(Provider<DevicesAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ConnectedDevicesActivity> create(
      Provider<DevicesAdapter> mAdapterProvider) {
    return new ConnectedDevicesActivity_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(ConnectedDevicesActivity instance) {
    // The provider is asked once per injection; whether the adapter is shared depends on its
    // binding.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(ConnectedDevicesActivity instance, DevicesAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
