/*
 * Supplies DialogApi objects from an ActivityModule. get goes through provideInstance to the
 * module's provideDialogApi. The proxy throws NullPointerException with a fixed message if the
 * module returns null. The factory stores only the module and caches nothing, so each get calls
 * provideDialogApi again.
 */
package com.jallenia.di.module;

import com.jallenia.utils.DialogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideDialogApiFactory implements Factory<DialogApi> {
  private final ActivityModule module;

  public ActivityModule_ProvideDialogApiFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public DialogApi get() {
    return provideInstance(module);
  }

  public static DialogApi provideInstance(ActivityModule module) {
    return proxyProvideDialogApi(module);
  }

  public static ActivityModule_ProvideDialogApiFactory create(ActivityModule module) {
    return new ActivityModule_ProvideDialogApiFactory(module);
  }

  public static DialogApi proxyProvideDialogApi(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDialogApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
