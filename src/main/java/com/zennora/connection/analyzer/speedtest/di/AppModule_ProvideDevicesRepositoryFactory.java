package com.zennora.connection.analyzer.speedtest.di;

import android.content.Context;

import com.zennora.connection.analyzer.speedtest.repositories.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a DevicesRepository for the Context from contextProvider. This factory holds no
 * repository, so each get() calls AppModule again.
 */
public final class AppModule_ProvideDevicesRepositoryFactory implements Factory<DevicesRepository> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDevicesRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DevicesRepository get() {
    return provideDevicesRepository(contextProvider.get());
  }

  public static AppModule_ProvideDevicesRepositoryFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDevicesRepositoryFactory(contextProvider);
  }

  /**
   * If AppModule returns null, this throws NullPointerException, so callers never receive a null
   * repository.
   */
  public static DevicesRepository provideDevicesRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDevicesRepository(context));
  }
}
