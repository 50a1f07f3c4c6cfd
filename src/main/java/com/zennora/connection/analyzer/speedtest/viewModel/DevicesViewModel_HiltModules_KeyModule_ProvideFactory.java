package com.zennora.connection.analyzer.speedtest.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static String provide() {
    // Throws rather than let a null name enter the key set.
    return Preconditions.checkNotNullFromProvides(DevicesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The factory holds no state, so one instance created on first use of the holder serves every
     * caller.
     */
    private static final DevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
