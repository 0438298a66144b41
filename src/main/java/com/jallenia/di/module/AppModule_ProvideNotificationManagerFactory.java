/*
 * Produces a NotificationManager from a Context and a SharedPrefFacade, both taken from providers
 * at get time. provideInstance resolves them, and the proxy calls
 * AppModule.provideNotificationManager. A null result is rejected with NullPointerException. In
 * DaggerAppComponent, the preferences provider handed in is the same cached one used by the
 * presenters. The manager therefore reads and writes the same preferences object they do.
 */
package com.jallenia.di.module;

import android.content.Context;

import com.jallenia.notification.NotificationManager;
import com.jallenia.utils.SharedPrefFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationManagerFactory
    implements Factory<NotificationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefFacade> sharedPrefFacadeProvider;

  public AppModule_ProvideNotificationManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<SharedPrefFacade> sharedPrefFacadeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPrefFacadeProvider = sharedPrefFacadeProvider;
  }

  @Override
  public NotificationManager get() {
    return provideInstance(module, contextProvider, sharedPrefFacadeProvider);
  }

  public static NotificationManager provideInstance(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<SharedPrefFacade> sharedPrefFacadeProvider) {
    // The context is resolved before the preferences facade. As wired in DaggerAppComponent, the
    // facade's own first get also needs the context and Gson, so the context is already cached by
    // then.
    return proxyProvideNotificationManager(
        module, contextProvider.get(), sharedPrefFacadeProvider.get());
  }

  public static AppModule_ProvideNotificationManagerFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<SharedPrefFacade> sharedPrefFacadeProvider) {
    return new AppModule_ProvideNotificationManagerFactory(
        module, contextProvider, sharedPrefFacadeProvider);
  }

  public static NotificationManager proxyProvideNotificationManager(
      AppModule instance, Context context, SharedPrefFacade prefFacade) {
    return Preconditions.checkNotNull(
        instance.provideNotificationManager(context, prefFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
