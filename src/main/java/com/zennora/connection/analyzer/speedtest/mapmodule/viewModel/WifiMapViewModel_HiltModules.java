package com.zennora.connection.analyzer.speedtest.mapmodule.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two Hilt modules that register WifiMapViewModel. The private constructor blocks
 * instantiation.
 */
public final class WifiMapViewModel_HiltModules {
  private WifiMapViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string in KeyModule.provide(). Moving or renaming the class
     * requires changing both.
     */
    @SuppressWarnings("unused")
    @Binds
    @IntoMap
    @StringKey("com.zennora.connection.analyzer.speedtest.mapmodule.viewModel.WifiMapViewModel")
    public abstract ViewModel binds(WifiMapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's fully qualified class name to a set of strings.
     */
    @Provides
    @IntoSet
    @SuppressWarnings("unused")
    public static String provide() {
      return "com.zennora.connection.analyzer.speedtest.mapmodule.viewModel.WifiMapViewModel";
    }
  }
}
