/*
 * Fills the four injected fields of NotificationService from providers. The component builds this
 * injector with create and calls injectMembers when the service injects itself on its first job
 * start. Each value is pulled from its provider at that moment and written straight into the
 * service's package-visible fields. That direct write only works because this class is in the same
 * package. The static setters let a caller set a single field without going through the providers.
 */
package com.jallenia.notification;

import com.jallenia.data.rest.AppApiService;
import com.jallenia.utils.SharedPrefFacade;
import com.jallenia.utils.ThreadHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<ThreadHolder> threadHolderProvider;

  private final Provider<AppApiService> appApiServiceProvider;

  private final Provider<SharedPrefFacade> sharedPrefFacadeProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationService_MembersInjector(
      Provider<ThreadHolder> threadHolderProvider,
      Provider<AppApiService> appApiServiceProvider,
      Provider<SharedPrefFacade> sharedPrefFacadeProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.threadHolderProvider = threadHolderProvider;
    this.appApiServiceProvider = appApiServiceProvider;
    this.sharedPrefFacadeProvider = sharedPrefFacadeProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<ThreadHolder> threadHolderProvider,
      Provider<AppApiService> appApiServiceProvider,
      Provider<SharedPrefFacade> sharedPrefFacadeProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationService_MembersInjector(
        threadHolderProvider,
        appApiServiceProvider,
        sharedPrefFacadeProvider,
        notificationManagerProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    injectThreadHolder(instance, threadHolderProvider.get());
    injectAppApiService(instance, appApiServiceProvider.get());
    injectSharedPrefFacade(instance, sharedPrefFacadeProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void injectThreadHolder(NotificationService instance, ThreadHolder threadHolder) {
    // Writes the field directly and does no null check.
    instance.threadHolder = threadHolder;
  }

  public static void injectAppApiService(
      NotificationService instance, AppApiService appApiService) {
    instance.appApiService = appApiService;
  }

  public static void injectSharedPrefFacade(
      NotificationService instance, SharedPrefFacade sharedPrefFacade) {
    instance.sharedPrefFacade = sharedPrefFacade;
  }

  public static void injectNotificationManager(
      NotificationService instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
