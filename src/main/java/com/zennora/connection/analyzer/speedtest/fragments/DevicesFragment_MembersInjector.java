package com.zennora.connection.analyzer.speedtest.fragments;

import com.zennora.connection.analyzer.speedtest.adapters.DevicesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills DevicesFragment's injected fields from the adapter provider.
 */
public final class DevicesFragment_MembersInjector implements MembersInjector<DevicesFragment> {
  private final Provider<DevicesAdapter> mAdapterProvider;

  public DevicesFragment_MembersInjector(Provider<DevicesAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<DevicesFragment> create(
      Provider<DevicesAdapter> mAdapterProvider) {
    return new DevicesFragment_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(DevicesFragment instance) {
    // Asks the provider again on every call, so each injection may receive a new adapter.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(DevicesFragment instance, DevicesAdapter mAdapter) {
    // Assigns the field directly, so mAdapter must not be private.
    instance.mAdapter = mAdapter;
  }
}
