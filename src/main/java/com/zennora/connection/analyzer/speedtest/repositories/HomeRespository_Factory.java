package com.zennora.connection.analyzer.speedtest.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeRespository_Factory implements Factory<HomeRespository> {
  private final Provider<Context> contextProvider;

  public HomeRespository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeRespository get() {
    // Reads the provider each time, so each repository receives the Context current at that call.
    return newInstance(contextProvider.get());
  }

  public static HomeRespository_Factory create(Provider<Context> contextProvider) {
    return new HomeRespository_Factory(contextProvider);
  }

  public static HomeRespository newInstance(Context context) {
    return new HomeRespository(context);
  }
}
