/*
 * Supplies the HTTP logging interceptor to the injection graph by asking RestClientModule for one
 * on each get(). The static create wraps a module in a factory, and the static provideInstance
 * yields the value without needing a factory instance.
 */
package com.jallenia.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory that hands each get() to RestClientModule.provideHttpLoggingInterceptor.
 */
public final class RestClientModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final RestClientModule module;

  public RestClientModule_ProvideHttpLoggingInterceptorFactory(RestClientModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static HttpLoggingInterceptor provideInstance(RestClientModule module) {
    return proxyProvideHttpLoggingInterceptor(module);
  }

  public static RestClientModule_ProvideHttpLoggingInterceptorFactory create(RestClientModule module) {
    return new RestClientModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(RestClientModule instance) {
    // A null interceptor is rejected with NullPointerException, so consumers never receive null.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
