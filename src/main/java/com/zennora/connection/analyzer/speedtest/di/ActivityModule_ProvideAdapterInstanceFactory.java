package com.zennora.connection.analyzer.speedtest.di;

import android.content.Context;

import com.zennora.connection.analyzer.speedtest.adapters.WifiNetworksAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a WifiNetworksAdapter built from the current Context. This factory keeps no instance,
 * so every get() asks ActivityModule again.
 */
public final class ActivityModule_ProvideAdapterInstanceFactory implements Factory<WifiNetworksAdapter> {
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideAdapterInstanceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiNetworksAdapter get() {
    return provideAdapterInstance(contextProvider.get());
  }

  public static ActivityModule_ProvideAdapterInstanceFactory create(
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideAdapterInstanceFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
   * never receive a null adapter.
   */
  public static WifiNetworksAdapter provideAdapterInstance(Context context) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideAdapterInstance(context));
  }
}
