package com.zennora.connection.analyzer.speedtest.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworksRepository_Factory implements Factory<NetworksRepository> {
  private final Provider<Context> contextProvider;

  public NetworksRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworksRepository get() {
    // Reads the provider each time, so each repository receives the Context current at that call.
    return newInstance(contextProvider.get());
  }

  public static NetworksRepository_Factory create(Provider<Context> contextProvider) {
    return new NetworksRepository_Factory(contextProvider);
  }

  public static NetworksRepository newInstance(Context context) {
    return new NetworksRepository(context);
  }
}
