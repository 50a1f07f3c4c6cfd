package com.zennora.connection.analyzer.speedtest.mapmodule.retrofit;

import com.zennora.connection.analyzer.speedtest.mapmodule.interfaces.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RetrofitInstanceModule_TheRetrofitInstanceFactory implements Factory<ApiService> {
  private final RetrofitInstanceModule module;

  public RetrofitInstanceModule_TheRetrofitInstanceFactory(RetrofitInstanceModule module) {
    this.module = module;
  }

  @Override
  public ApiService get() {
    // Calls the module on every get(); nothing is cached here.
    return theRetrofitInstance(module);
  }

  public static RetrofitInstanceModule_TheRetrofitInstanceFactory create(
      RetrofitInstanceModule module) {
    return new RetrofitInstanceModule_TheRetrofitInstanceFactory(module);
  }

  public static ApiService theRetrofitInstance(RetrofitInstanceModule instance) {
    // Throws NullPointerException if the module returns null, since a provided ApiService must
    // never be null.
    return Preconditions.checkNotNullFromProvides(instance.theRetrofitInstance());
  }
}
