/*
 * Builds an AppDataRepository from four providers. get forwards the stored module and providers to
 * provideInstance. provideInstance resolves each provider and passes the values to the proxy. The
 * proxy calls AppModule.provideAppDataRepository and throws NullPointerException if it returns
 * null. The factory keeps no result, so single-instance behaviour comes from DoubleCheck in
 * DaggerAppComponent, not from here.
 */
package com.jallenia.di.module;

import android.content.Context;

import com.jallenia.data.repository.AppDataRepository;
import com.jallenia.data.rest.AppApiService;
import com.jallenia.utils.SharedPrefFacade;
import com.jallenia.utils.ThreadHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppDataRepositoryFactory implements Factory<AppDataRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppApiService> appApiServiceProvider;

  private final Provider<ThreadHolder> threadHolderProvider;

  private final Provider<SharedPrefFacade> prefFacadeProvider;

  public AppModule_ProvideAppDataRepositoryFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AppApiService> appApiServiceProvider,
      Provider<ThreadHolder> threadHolderProvider,
      Provider<SharedPrefFacade> prefFacadeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appApiServiceProvider = appApiServiceProvider;
    this.threadHolderProvider = threadHolderProvider;
    this.prefFacadeProvider = prefFacadeProvider;
  }

  @Override
  public AppDataRepository get() {
    return provideInstance(
        module, contextProvider, appApiServiceProvider, threadHolderProvider, prefFacadeProvider);
  }

  public static AppDataRepository provideInstance(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AppApiService> appApiServiceProvider,
      Provider<ThreadHolder> threadHolderProvider,
      Provider<SharedPrefFacade> prefFacadeProvider) {
    // Arguments are evaluated left to right: context, API service, thread holder, then
    // preferences. As wired in DaggerAppComponent, the API service get can build the interceptor,
    // client and Retrofit before the thread holder is touched.
    return proxyProvideAppDataRepository(
        module,
        contextProvider.get(),
        appApiServiceProvider.get(),
        threadHolderProvider.get(),
        prefFacadeProvider.get());
  }

  /**
   * Only stores the references, so the providers passed in may still be lazy when the factory is
   * created.
   */
  public static AppModule_ProvideAppDataRepositoryFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AppApiService> appApiServiceProvider,
      Provider<ThreadHolder> threadHolderProvider,
      Provider<SharedPrefFacade> prefFacadeProvider) {
    return new AppModule_ProvideAppDataRepositoryFactory(
        module, contextProvider, appApiServiceProvider, threadHolderProvider, prefFacadeProvider);
  }

  public static AppDataRepository proxyProvideAppDataRepository(
      AppModule instance,
      Context context,
      AppApiService appApiService,
      ThreadHolder threadHolder,
      SharedPrefFacade prefFacade) {
    // The message names the rule being enforced. The repository is never handed out as null, even
    // if a subclass of AppModule returned null.
    return Preconditions.checkNotNull(
        instance.provideAppDataRepository(context, appApiService, threadHolder, prefFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
