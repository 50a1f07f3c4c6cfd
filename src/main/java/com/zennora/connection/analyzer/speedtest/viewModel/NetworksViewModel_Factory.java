package com.zennora.connection.analyzer.speedtest.viewModel;

import com.zennora.connection.analyzer.speedtest.repositories.NetworksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworksViewModel_Factory implements Factory<NetworksViewModel> {
  private final Provider<NetworksRepository> repositoryProvider;

  public NetworksViewModel_Factory(Provider<NetworksRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NetworksViewModel get() {
    // Each call asks the provider again, so whether models share one repository depends on how
    // that repository is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static NetworksViewModel_Factory create(Provider<NetworksRepository> repositoryProvider) {
    return new NetworksViewModel_Factory(repositoryProvider);
  }

  // Builds the model from a repository the caller already holds.
  public static NetworksViewModel newInstance(NetworksRepository repository) {
    return new NetworksViewModel(repository);
  }
}
