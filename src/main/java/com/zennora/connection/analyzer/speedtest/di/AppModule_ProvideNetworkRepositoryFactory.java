package com.zennora.connection.analyzer.speedtest.di;

import android.content.Context;

import com.zennora.connection.analyzer.speedtest.repositories.NetworksRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a NetworksRepository for the Context from contextProvider. This class keeps no
 * instance, so every get() goes back to AppModule.
 */
public final class AppModule_ProvideNetworkRepositoryFactory implements Factory<NetworksRepository> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetworkRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworksRepository get() {
    return provideNetworkRepository(contextProvider.get());
  }

  public static AppModule_ProvideNetworkRepositoryFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideNetworkRepositoryFactory(contextProvider);
  }

  /**
   * Throws NullPointerException when the module yields null, so the returned NetworksRepository is
   * never null.
   */
  public static NetworksRepository provideNetworkRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkRepository(context));
  }
}
