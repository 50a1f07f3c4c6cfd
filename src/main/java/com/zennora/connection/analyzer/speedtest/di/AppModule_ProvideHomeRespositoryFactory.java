package com.zennora.connection.analyzer.speedtest.di;

import android.content.Context;

import com.zennora.connection.analyzer.speedtest.repositories.HomeRespository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a HomeRespository built from the current Context. Each get() calls AppModule again, and
 * nothing is stored in this factory.
 */
public final class AppModule_ProvideHomeRespositoryFactory implements Factory<HomeRespository> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideHomeRespositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeRespository get() {
    return provideHomeRespository(contextProvider.get());
  }

  public static AppModule_ProvideHomeRespositoryFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideHomeRespositoryFactory(contextProvider);
  }

  /**
   * A null from AppModule is turned into a NullPointerException here instead of being returned.
   */
  public static HomeRespository provideHomeRespository(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHomeRespository(context));
  }
}
