/*
 * Creates OkHttpClient for Dagger from a RestClientModule and an interceptor provider. Each get
 * resolves the interceptor, hands it to provideOkHttpClient and null-checks the result, so a fresh
 * client is built per call unless the provider graph caches it.
 */
package com.jallenia.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RestClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RestClientModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public RestClientModule_ProvideOkHttpClientFactory(RestClientModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, loggingInterceptorProvider);
  }

  public static OkHttpClient provideInstance(RestClientModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    // The interceptor provider is asked once per client built, not once per factory.
    return proxyProvideOkHttpClient(module, loggingInterceptorProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same two arguments.
   */
  public static RestClientModule_ProvideOkHttpClientFactory create(RestClientModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new RestClientModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(RestClientModule instance,
      HttpLoggingInterceptor loggingInterceptor) {
    // A null client raises NullPointerException here instead of reaching code that uses the
    // client.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
