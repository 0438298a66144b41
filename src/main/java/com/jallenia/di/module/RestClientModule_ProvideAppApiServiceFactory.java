/*
 * Creates AppApiService for Dagger from a RestClientModule and a Retrofit provider. Each get asks
 * the provider for a Retrofit, passes it to provideAppApiService and rejects a null result with a
 * NullPointerException.
 */
package com.jallenia.di.module;

import com.jallenia.data.rest.AppApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestClientModule_ProvideAppApiServiceFactory implements Factory<AppApiService> {
  private final RestClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestClientModule_ProvideAppApiServiceFactory(RestClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static AppApiService provideInstance(RestClientModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched on every call, so whether it is shared depends on the provider's
    // scoping, not on this class.
    return proxyProvideAppApiService(module, retrofitProvider.get());
  }

  public static RestClientModule_ProvideAppApiServiceFactory create(RestClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestClientModule_ProvideAppApiServiceFactory(module, retrofitProvider);
  }

  public static AppApiService proxyProvideAppApiService(RestClientModule instance,
      Retrofit retrofit) {
    // The message names the module method's contract: it must never return null.
    return Preconditions.checkNotNull(instance.provideAppApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
