/*
 * Produces an ErrorManager by resolving the Context provider and passing the value to
 * AppModule.provideErrorManager. A null result is rejected with NullPointerException. The factory
 * caches nothing itself; DaggerAppComponent wraps it in DoubleCheck to keep one instance.
 */
package com.jallenia.di.module;

import android.content.Context;

import com.jallenia.utils.ErrorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideErrorManagerFactory implements Factory<ErrorManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideErrorManagerFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorManager get() {
    return provideInstance(module, contextProvider);
  }

  public static ErrorManager provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    // The context is read on every get. In DaggerAppComponent that provider is cached, so repeated
    // calls see the same Context.
    return proxyProvideErrorManager(module, contextProvider.get());
  }

  public static AppModule_ProvideErrorManagerFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideErrorManagerFactory(module, contextProvider);
  }

  public static ErrorManager proxyProvideErrorManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideErrorManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
