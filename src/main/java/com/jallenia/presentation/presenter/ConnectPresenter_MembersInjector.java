/*
 * Fills the four injected fields of ConnectPresenter from providers. The component builds it
 * through create, and its injectMembers runs when the presenter's constructor calls inject on the
 * component. That happens before configureUi, so every field is set before any view command or
 * request. Each provider is asked once per injection, and its value is written straight into a
 * package-visible field. The static setters let a caller assign one dependency directly.
 */
package com.jallenia.presentation.presenter;

import com.jallenia.data.rest.AppApiService;
import com.jallenia.utils.ErrorManager;
import com.jallenia.utils.SharedPrefFacade;
import com.jallenia.utils.ThreadHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectPresenter_MembersInjector implements MembersInjector<ConnectPresenter> {
  private final Provider<ThreadHolder> threadHolderProvider;

  private final Provider<AppApiService> appApiServiceProvider;

  private final Provider<SharedPrefFacade> sharedPrefFacadeProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public ConnectPresenter_MembersInjector(
      Provider<ThreadHolder> threadHolderProvider,
      Provider<AppApiService> appApiServiceProvider,
      Provider<SharedPrefFacade> sharedPrefFacadeProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.threadHolderProvider = threadHolderProvider;
    this.appApiServiceProvider = appApiServiceProvider;
    this.sharedPrefFacadeProvider = sharedPrefFacadeProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<ConnectPresenter> create(
      Provider<ThreadHolder> threadHolderProvider,
      Provider<AppApiService> appApiServiceProvider,
      Provider<SharedPrefFacade> sharedPrefFacadeProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new ConnectPresenter_MembersInjector(
        threadHolderProvider, appApiServiceProvider, sharedPrefFacadeProvider, errorManagerProvider);
  }

  @Override
  public void injectMembers(ConnectPresenter instance) {
    injectThreadHolder(instance, threadHolderProvider.get());
    injectAppApiService(instance, appApiServiceProvider.get());
    injectSharedPrefFacade(instance, sharedPrefFacadeProvider.get());
    injectErrorManager(instance, errorManagerProvider.get());
  }

  public static void injectThreadHolder(ConnectPresenter instance, ThreadHolder threadHolder) {
    instance.threadHolder = threadHolder;
  }

  public static void injectAppApiService(
      ConnectPresenter instance, AppApiService appApiService) {
    instance.appApiService = appApiService;
  }

  public static void injectSharedPrefFacade(
      ConnectPresenter instance, SharedPrefFacade sharedPrefFacade) {
    instance.sharedPrefFacade = sharedPrefFacade;
  }

  public static void injectErrorManager(ConnectPresenter instance, ErrorManager errorManager) {
    instance.errorManager = errorManager;
  }
}
