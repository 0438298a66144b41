/*
 * Produces a SharedPrefFacade from a Context and a Gson resolved at get time and passed to
 * AppModule.provideSharedPrefFacade. A null result throws NullPointerException. The factory holds
 * no instance. DaggerAppComponent's DoubleCheck wrapper is what lets every consumer share one
 * facade.
 */
package com.jallenia.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.jallenia.utils.SharedPrefFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPrefFacadeFactory implements Factory<SharedPrefFacade> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideSharedPrefFacadeFactory(
      AppModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPrefFacade get() {
    return provideInstance(module, contextProvider, gsonProvider);
  }

  public static SharedPrefFacade provideInstance(
      AppModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    // Context is resolved before Gson. With the component's cached providers, repeated calls pass
    // the same two objects, though this factory alone would call the module again.
    return proxyProvideSharedPrefFacade(module, contextProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideSharedPrefFacadeFactory create(
      AppModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideSharedPrefFacadeFactory(module, contextProvider, gsonProvider);
  }

  public static SharedPrefFacade proxyProvideSharedPrefFacade(
      AppModule instance, Context context, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideSharedPrefFacade(context, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
