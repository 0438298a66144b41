/*
 * Fills the four dependency fields of an already constructed FeedbackPresenter from javax.inject
 * providers. The constructor, or the equivalent create factory, keeps one provider per dependency.
 * injectMembers then calls get() on each provider in a fixed order and passes the result to a
 * matching static setter, which writes straight into the presenter's field. Because the presenter
 * exists before these assignments run, its own constructor never sees any of these fields set.
 */
package com.jallenia.presentation.presenter;

import com.jallenia.data.rest.AppApiService;
import com.jallenia.utils.ErrorManager;
import com.jallenia.utils.SharedPrefFacade;
import com.jallenia.utils.ThreadHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<ThreadHolder> threadHolderProvider;

  private final Provider<AppApiService> appApiServiceProvider;

  private final Provider<SharedPrefFacade> sharedPrefFacadeProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public FeedbackPresenter_MembersInjector(
      Provider<ThreadHolder> threadHolderProvider,
      Provider<AppApiService> appApiServiceProvider,
      Provider<SharedPrefFacade> sharedPrefFacadeProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.threadHolderProvider = threadHolderProvider;
    this.appApiServiceProvider = appApiServiceProvider;
    this.sharedPrefFacadeProvider = sharedPrefFacadeProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<FeedbackPresenter> create(
      Provider<ThreadHolder> threadHolderProvider,
      Provider<AppApiService> appApiServiceProvider,
      Provider<SharedPrefFacade> sharedPrefFacadeProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new FeedbackPresenter_MembersInjector(
        threadHolderProvider, appApiServiceProvider, sharedPrefFacadeProvider, errorManagerProvider);
  }

  /**
   * Every call asks each provider again through get(), so injecting the same presenter twice
   * replaces all four fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(FeedbackPresenter instance) {
    injectThreadHolder(instance, threadHolderProvider.get());
    injectAppApiService(instance, appApiServiceProvider.get());
    injectSharedPrefFacade(instance, sharedPrefFacadeProvider.get());
    injectErrorManager(instance, errorManagerProvider.get());
  }

  /**
   * Static, so other code can set this one field without building an injector. The direct
   * assignment only compiles while the presenter's field is non-private and the presenter stays in
   * this package.
   */
  public static void injectThreadHolder(FeedbackPresenter instance, ThreadHolder threadHolder) {
    instance.threadHolder = threadHolder;
  }

  public static void injectAppApiService(
      FeedbackPresenter instance, AppApiService appApiService) {
    instance.appApiService = appApiService;
  }

  public static void injectSharedPrefFacade(
      FeedbackPresenter instance, SharedPrefFacade sharedPrefFacade) {
    instance.sharedPrefFacade = sharedPrefFacade;
  }

  public static void injectErrorManager(FeedbackPresenter instance, ErrorManager errorManager) {
    instance.errorManager = errorManager;
  }
}
