/*
 * Dagger factory that builds an AppDataRepository from four providers: Context, AppApiService,
 * ThreadHolder and SharedPrefFacade. Each call to get() asks every provider for a value and
 * constructs a new repository. Any reuse of a single instance therefore depends on whoever wraps
 * this factory, not on the factory itself.
 */
package com.jallenia.data.repository;

import android.content.Context;

import com.jallenia.data.rest.AppApiService;
import com.jallenia.utils.SharedPrefFacade;
import com.jallenia.utils.ThreadHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataRepository_Factory implements Factory<AppDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppApiService> appApiServiceProvider;

  private final Provider<ThreadHolder> threadHolderProvider;

  private final Provider<SharedPrefFacade> sharedPrefFacadeProvider;

  public AppDataRepository_Factory(
      Provider<Context> contextProvider,
      Provider<AppApiService> appApiServiceProvider,
      Provider<ThreadHolder> threadHolderProvider,
      Provider<SharedPrefFacade> sharedPrefFacadeProvider) {
    this.contextProvider = contextProvider;
    this.appApiServiceProvider = appApiServiceProvider;
    this.threadHolderProvider = threadHolderProvider;
    this.sharedPrefFacadeProvider = sharedPrefFacadeProvider;
  }

  @Override
  public AppDataRepository get() {
    return provideInstance(contextProvider, appApiServiceProvider, threadHolderProvider, sharedPrefFacadeProvider);
  }

  /**
   * Used by get(); resolves the providers in constructor argument order: context, API service,
   * thread holder, then preferences.
   */
  public static AppDataRepository provideInstance(
      Provider<Context> contextProvider,
      Provider<AppApiService> appApiServiceProvider,
      Provider<ThreadHolder> threadHolderProvider,
      Provider<SharedPrefFacade> sharedPrefFacadeProvider) {
    return new AppDataRepository(
        contextProvider.get(),
        appApiServiceProvider.get(), threadHolderProvider.get(),
            sharedPrefFacadeProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static AppDataRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<AppApiService> appApiServiceProvider,
      Provider<ThreadHolder> threadHolderProvider,
      Provider<SharedPrefFacade> sharedPrefFacadeProvider) {
    return new AppDataRepository_Factory(
            contextProvider, appApiServiceProvider, threadHolderProvider, sharedPrefFacadeProvider);
  }

  /**
   * Builds a repository straight from values that are already resolved, with no providers
   * involved.
   */
  public static AppDataRepository newAppDataRepository(
      Context context, AppApiService appApiService, ThreadHolder threadHolder, SharedPrefFacade sharedPrefFacade) {
    return new AppDataRepository(
        context, appApiService, threadHolder, sharedPrefFacade);
  }
}
