/*
 * Sets six dependency fields on an existing MainPresenter. These are the thread holder, API
 * service, preference facade and error manager, plus a notification manager and a data repository.
 * Providers are captured once, either directly or through create, and injectMembers resolves each
 * with get() and routes it through a static setter that assigns the presenter field directly.
 * Constructor parameters, fields and setter calls keep the same order throughout. All six types
 * are distinct, so passing two providers in swapped positions fails to compile rather than wiring
 * a value into the wrong field.
 */
package com.jallenia.presentation.presenter;

import com.jallenia.data.repository.AppDataRepository;
import com.jallenia.data.rest.AppApiService;
import com.jallenia.notification.NotificationManager;
import com.jallenia.utils.ErrorManager;
import com.jallenia.utils.SharedPrefFacade;
import com.jallenia.utils.ThreadHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<ThreadHolder> threadHolderProvider;

  private final Provider<AppApiService> appApiServiceProvider;

  private final Provider<SharedPrefFacade> sharedPrefFacadeProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<AppDataRepository> appDataRepositoryProvider;

  public MainPresenter_MembersInjector(
      Provider<ThreadHolder> threadHolderProvider,
      Provider<AppApiService> appApiServiceProvider,
      Provider<SharedPrefFacade> sharedPrefFacadeProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AppDataRepository> appDataRepositoryProvider) {
    this.threadHolderProvider = threadHolderProvider;
    this.appApiServiceProvider = appApiServiceProvider;
    this.sharedPrefFacadeProvider = sharedPrefFacadeProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface type, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<MainPresenter> create(
      Provider<ThreadHolder> threadHolderProvider,
      Provider<AppApiService> appApiServiceProvider,
      Provider<SharedPrefFacade> sharedPrefFacadeProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AppDataRepository> appDataRepositoryProvider) {
    return new MainPresenter_MembersInjector(
        threadHolderProvider,
        appApiServiceProvider,
        sharedPrefFacadeProvider,
        errorManagerProvider,
        notificationManagerProvider,
        appDataRepositoryProvider);
  }

  /**
   * Runs on a presenter that has already been built, so the presenter's constructor cannot use
   * these fields. If it runs again, each field is replaced with a new get() result from its
   * provider.
   */
  @Override
  public void injectMembers(MainPresenter instance) {
    // The assignments happen one after another. If a provider's get() throws, the fields set
    // earlier keep their new values and the later ones are left untouched.
    injectThreadHolder(instance, threadHolderProvider.get());
    injectAppApiService(instance, appApiServiceProvider.get());
    injectSharedPrefFacade(instance, sharedPrefFacadeProvider.get());
    injectErrorManager(instance, errorManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectAppDataRepository(instance, appDataRepositoryProvider.get());
  }

  public static void injectThreadHolder(MainPresenter instance, ThreadHolder threadHolder) {
    instance.threadHolder = threadHolder;
  }

  public static void injectAppApiService(MainPresenter instance, AppApiService appApiService) {
    instance.appApiService = appApiService;
  }

  public static void injectSharedPrefFacade(
      MainPresenter instance, SharedPrefFacade sharedPrefFacade) {
    instance.sharedPrefFacade = sharedPrefFacade;
  }

  public static void injectErrorManager(MainPresenter instance, ErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  /**
   * Like each setter here, this one can be called alone to supply just this dependency, without
   * touching the other five fields.
   */
  public static void injectNotificationManager(
      MainPresenter instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectAppDataRepository(
      MainPresenter instance, AppDataRepository appDataRepository) {
    instance.appDataRepository = appDataRepository;
  }
}
