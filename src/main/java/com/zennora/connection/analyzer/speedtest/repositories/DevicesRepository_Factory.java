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
public final class DevicesRepository_Factory implements Factory<DevicesRepository> {
  private final Provider<Context> contextProvider;

  public DevicesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DevicesRepository get() {
    // Reads the provider each time, so each repository receives the Context current at that call.
    return newInstance(contextProvider.get());
  }

  public static DevicesRepository_Factory create(Provider<Context> contextProvider) {
    return new DevicesRepository_Factory(contextProvider);
  }

  public static DevicesRepository newInstance(Context context) {
    return new DevicesRepository(context);
  }
}
