package com.zennora.connection.analyzer.speedtest.viewModel;

import com.zennora.connection.analyzer.speedtest.repositories.DevicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DevicesViewModel_Factory implements Factory<DevicesViewModel> {
  private final Provider<DevicesRepository> repositoryProvider;

  public DevicesViewModel_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DevicesViewModel get() {
    // Each call asks the provider again, so whether models share one repository depends on how
    // that repository is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static DevicesViewModel_Factory create(Provider<DevicesRepository> repositoryProvider) {
    return new DevicesViewModel_Factory(repositoryProvider);
  }

  // Builds the model from a repository the caller already holds.
  public static DevicesViewModel newInstance(DevicesRepository repository) {
    return new DevicesViewModel(repository);
  }
}
