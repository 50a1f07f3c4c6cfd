package com.zennora.connection.analyzer.speedtest.di;

import android.content.Context;

import com.zennora.connection.analyzer.speedtest.dialogs.WifiInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a WifiInfoDialog for the Context taken from contextProvider. Each get() calls
 * ActivityModule anew, and this class holds no dialog itself.
 */
public final class ActivityModule_ProvideDialogInstanceFactory implements Factory<WifiInfoDialog> {
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideDialogInstanceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiInfoDialog get() {
    return provideDialogInstance(contextProvider.get());
  }

  public static ActivityModule_ProvideDialogInstanceFactory create(
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideDialogInstanceFactory(contextProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException here rather than reaching the
   * caller.
   */
  public static WifiInfoDialog provideDialogInstance(Context context) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideDialogInstance(context));
  }
}
