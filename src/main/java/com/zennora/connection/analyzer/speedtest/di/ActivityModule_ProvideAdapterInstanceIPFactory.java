package com.zennora.connection.analyzer.speedtest.di;

import android.content.Context;

import com.zennora.connection.analyzer.speedtest.adapters.DevicesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a DevicesAdapter built from the current Context. Nothing is stored here, so each get()
 * calls into ActivityModule again.
 */
public final class ActivityModule_ProvideAdapterInstanceIPFactory implements Factory<DevicesAdapter> {
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideAdapterInstanceIPFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DevicesAdapter get() {
    return provideAdapterInstanceIP(contextProvider.get());
  }

  public static ActivityModule_ProvideAdapterInstanceIPFactory create(
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideAdapterInstanceIPFactory(contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so a DevicesAdapter from here is never
   * null.
   */
  public static DevicesAdapter provideAdapterInstanceIP(Context context) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideAdapterInstanceIP(context));
  }
}
