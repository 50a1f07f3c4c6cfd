package com.zennora.connection.analyzer.speedtest.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NetworksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static String provide() {
    // Throws rather than let a null name enter the key set.
    return Preconditions.checkNotNullFromProvides(NetworksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The factory keeps no state, so one instance, created on first use of the holder class,
     * serves every caller.
     */
    private static final NetworksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
