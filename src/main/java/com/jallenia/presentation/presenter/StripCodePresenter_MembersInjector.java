/*
 * Gives a StripCodePresenter its two dependencies, a ThreadHolder in the field thread and an
 * AppDataRepository. It keeps one provider for each and, in injectMembers, assigns each provider's
 * get() result through a static setter.
 */
package com.jallenia.presentation.presenter;

import com.jallenia.data.repository.AppDataRepository;
import com.jallenia.utils.ThreadHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StripCodePresenter_MembersInjector implements MembersInjector<StripCodePresenter> {
  private final Provider<ThreadHolder> threadProvider;

  private final Provider<AppDataRepository> appDataRepositoryProvider;

  public StripCodePresenter_MembersInjector(
      Provider<ThreadHolder> threadProvider,
      Provider<AppDataRepository> appDataRepositoryProvider) {
    this.threadProvider = threadProvider;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
  }

  public static MembersInjector<StripCodePresenter> create(
      Provider<ThreadHolder> threadProvider,
      Provider<AppDataRepository> appDataRepositoryProvider) {
    return new StripCodePresenter_MembersInjector(threadProvider, appDataRepositoryProvider);
  }

  /**
   * Sets only these two fields, so no error manager or preference facade reaches this presenter
   * through this injector.
   */
  @Override
  public void injectMembers(StripCodePresenter instance) {
    injectThread(instance, threadProvider.get());
    injectAppDataRepository(instance, appDataRepositoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  public static void injectThread(StripCodePresenter instance, ThreadHolder thread) {
    instance.thread = thread;
  }

  public static void injectAppDataRepository(
      StripCodePresenter instance, AppDataRepository appDataRepository) {
    instance.appDataRepository = appDataRepository;
  }
}
