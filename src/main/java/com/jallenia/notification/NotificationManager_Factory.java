/*
 * Builds NotificationManager instances from a context provider and a SharedPrefFacade provider.
 * get pulls both values and constructs a new manager on every call, with no caching, and create
 * wraps the two providers. newNotificationManager skips the providers and builds a manager
 * straight from ready objects.
 */
package com.jallenia.notification;

import android.content.Context;

import com.jallenia.utils.SharedPrefFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationManager_Factory implements Factory<NotificationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefFacade> sharedPrefFacadeProvider;

  public NotificationManager_Factory(
      Provider<Context> contextProvider, Provider<SharedPrefFacade> sharedPrefFacadeProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefFacadeProvider = sharedPrefFacadeProvider;
  }

  @Override
  public NotificationManager get() {
    return provideInstance(contextProvider, sharedPrefFacadeProvider);
  }

  public static NotificationManager provideInstance(
      Provider<Context> contextProvider, Provider<SharedPrefFacade> sharedPrefFacadeProvider) {
    return new NotificationManager(contextProvider.get(), sharedPrefFacadeProvider.get());
  }

  public static NotificationManager_Factory create(
      Provider<Context> contextProvider, Provider<SharedPrefFacade> sharedPrefFacadeProvider) {
    return new NotificationManager_Factory(contextProvider, sharedPrefFacadeProvider);
  }

  public static NotificationManager newNotificationManager(
      Context appContext, SharedPrefFacade sharedPrefFacade) {
    return new NotificationManager(appContext, sharedPrefFacade);
  }
}
