/*
 * Dagger factory for SharedPrefFacade. It holds Context and Gson providers and resolves both on
 * every get(), so each call builds a new SharedPrefFacade. create() wraps the providers, while
 * newSharedPrefFacade takes ready values.
 */
package com.jallenia.utils;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefFacade_Factory implements Factory<SharedPrefFacade> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public SharedPrefFacade_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPrefFacade get() {
    return provideInstance(contextProvider, gsonProvider);
  }

  public static SharedPrefFacade provideInstance(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    // The providers are resolved in constructor argument order, Context first and then Gson.
    return new SharedPrefFacade(contextProvider.get(), gsonProvider.get());
  }

  public static SharedPrefFacade_Factory create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new SharedPrefFacade_Factory(contextProvider, gsonProvider);
  }

  public static SharedPrefFacade newSharedPrefFacade(Context context, Gson gson) {
    return new SharedPrefFacade(context, gson);
  }
}
