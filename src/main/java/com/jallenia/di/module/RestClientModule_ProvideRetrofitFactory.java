/*
 * Creates Retrofit for Dagger from a RestClientModule and four providers, for the Context,
 * OkHttpClient, Gson and ThreadHolder arguments of provideRetrofit. Each get resolves all four
 * providers, passes the values to the module and rejects a null result. No instance is stored
 * between calls.
 */
package com.jallenia.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.jallenia.utils.ThreadHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RestClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RestClientModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the ThreadHolder whose rest scheduler becomes the default subscribe scheduler of the
   * Retrofit call adapter.
   */
  private final Provider<ThreadHolder> threadHolderProvider;

  public RestClientModule_ProvideRetrofitFactory(RestClientModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<ThreadHolder> threadHolderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.threadHolderProvider = threadHolderProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, contextProvider, okHttpClientProvider, gsonProvider, threadHolderProvider);
  }

  public static Retrofit provideInstance(RestClientModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<ThreadHolder> threadHolderProvider) {
    // Java evaluates these arguments left to right: context, client, gson, then thread holder. If
    // one provider throws, the later ones are not asked and provideRetrofit never runs.
    return proxyProvideRetrofit(module, contextProvider.get(), okHttpClientProvider.get(), gsonProvider.get(), threadHolderProvider.get());
  }

  public static RestClientModule_ProvideRetrofitFactory create(RestClientModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<ThreadHolder> threadHolderProvider) {
    return new RestClientModule_ProvideRetrofitFactory(module, contextProvider, okHttpClientProvider, gsonProvider, threadHolderProvider);
  }

  public static Retrofit proxyProvideRetrofit(RestClientModule instance, Context context,
      OkHttpClient okHttpClient, Gson gson, ThreadHolder threadHolder) {
    // The module method also reads the server host resource and logs it, so each invocation
    // repeats that lookup and log line.
    return Preconditions.checkNotNull(instance.provideRetrofit(context, okHttpClient, gson, threadHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
