/*
 * Produces ClickController objects through provideInstance and the proxy. The proxy throws
 * NullPointerException if the module returns null. It takes no providers and caches nothing, so
 * each get calls the module again. AppModule.provideClickController constructs a new object on
 * every call.
 */
package com.jallenia.di.module;

import com.jallenia.utils.ClickController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideClickControllerFactory implements Factory<ClickController> {
  private final AppModule module;

  public AppModule_ProvideClickControllerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ClickController get() {
    return provideInstance(module);
  }

  public static ClickController provideInstance(AppModule module) {
    return proxyProvideClickController(module);
  }

  public static AppModule_ProvideClickControllerFactory create(AppModule module) {
    return new AppModule_ProvideClickControllerFactory(module);
  }

  public static ClickController proxyProvideClickController(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideClickController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
