/*
 * Injects four dependencies into an already built StartPresenter: a ThreadHolder stored in the
 * field named thread, the shared preferences facade, the data repository and the error manager.
 * Each provider is kept from construction and resolved with get() only when injectMembers runs.
 * The value is then assigned through a static setter. The thread dependency's field is named
 * thread, so its setter is injectThread rather than injectThreadHolder as in the feedback and main
 * injectors.
 */
package com.jallenia.presentation.presenter;

import com.jallenia.data.repository.AppDataRepository;
import com.jallenia.utils.ErrorManager;
import com.jallenia.utils.SharedPrefFacade;
import com.jallenia.utils.ThreadHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartPresenter_MembersInjector implements MembersInjector<StartPresenter> {
  private final Provider<ThreadHolder> threadProvider;

  private final Provider<SharedPrefFacade> sharedPrefFacadeProvider;

  private final Provider<AppDataRepository> appDataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public StartPresenter_MembersInjector(
      Provider<ThreadHolder> threadProvider,
      Provider<SharedPrefFacade> sharedPrefFacadeProvider,
      Provider<AppDataRepository> appDataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.threadProvider = threadProvider;
    this.sharedPrefFacadeProvider = sharedPrefFacadeProvider;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<StartPresenter> create(
      Provider<ThreadHolder> threadProvider,
      Provider<SharedPrefFacade> sharedPrefFacadeProvider,
      Provider<AppDataRepository> appDataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new StartPresenter_MembersInjector(
        threadProvider,
        sharedPrefFacadeProvider,
        appDataRepositoryProvider,
        errorManagerProvider);
  }

  /**
   * Fields are written in declaration order. If a provider's get() throws partway through, the
   * earlier fields are already assigned and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(StartPresenter instance) {
    injectThread(instance, threadProvider.get());
    injectSharedPrefFacade(instance, sharedPrefFacadeProvider.get());
    injectAppDataRepository(instance, appDataRepositoryProvider.get());
    injectErrorManager(instance, errorManagerProvider.get());
  }

  /**
   * Writes the field directly, so the presenter must keep thread non-private and in this package
   * for this to compile.
   */
  public static void injectThread(StartPresenter instance, ThreadHolder thread) {
    instance.thread = thread;
  }

  public static void injectSharedPrefFacade(
      StartPresenter instance, SharedPrefFacade sharedPrefFacade) {
    instance.sharedPrefFacade = sharedPrefFacade;
  }

  public static void injectAppDataRepository(
      StartPresenter instance, AppDataRepository appDataRepository) {
    instance.appDataRepository = appDataRepository;
  }

  public static void injectErrorManager(StartPresenter instance, ErrorManager errorManager) {
    instance.errorManager = errorManager;
  }
}
