package com.zennora.connection.analyzer.speedtest.di;

import android.content.Context;

import com.zennora.connection.analyzer.speedtest.activities.HomeMainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a HomeMainActivity from the module using the current Context. No instance is kept, so
 * each get() goes through ActivityModule again.
 */
public final class ActivityModule_ProvideHomeActivityInstanceFactory implements Factory<HomeMainActivity> {
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideHomeActivityInstanceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeMainActivity get() {
    return provideHomeActivityInstance(contextProvider.get());
  }

  public static ActivityModule_ProvideHomeActivityInstanceFactory create(
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideHomeActivityInstanceFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null from the module with NullPointerException, so the
   * returned activity is never null.
   */
  public static HomeMainActivity provideHomeActivityInstance(Context context) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideHomeActivityInstance(context));
  }
}
