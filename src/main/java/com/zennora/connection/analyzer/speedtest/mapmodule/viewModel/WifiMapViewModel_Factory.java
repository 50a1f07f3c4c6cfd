package com.zennora.connection.analyzer.speedtest.mapmodule.viewModel;

import com.zennora.connection.analyzer.speedtest.mapmodule.interfaces.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WifiMapViewModel_Factory implements Factory<WifiMapViewModel> {
  private final Provider<ApiService> retrofitClientProvider;

  public WifiMapViewModel_Factory(Provider<ApiService> retrofitClientProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public WifiMapViewModel get() {
    // Reads the provider on each get(), so every view model receives whatever ApiService the
    // provider hands out then.
    return newInstance(retrofitClientProvider.get());
  }

  public static WifiMapViewModel_Factory create(Provider<ApiService> retrofitClientProvider) {
    return new WifiMapViewModel_Factory(retrofitClientProvider);
  }

  // Lets callers build the view model directly with their own ApiService.
  public static WifiMapViewModel newInstance(ApiService retrofitClient) {
    return new WifiMapViewModel(retrofitClient);
  }
}
