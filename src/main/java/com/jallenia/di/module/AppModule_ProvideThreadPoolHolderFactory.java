/*
 * Supplies a ThreadHolder to Dagger by calling provideThreadPoolHolder on the AppModule given at
 * creation. get, provideInstance and the proxy method form one chain that ends in a null check. A
 * null from the module therefore throws a NullPointerException instead of being injected.
 */
package com.jallenia.di.module;

import com.jallenia.utils.ThreadHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideThreadPoolHolderFactory implements Factory<ThreadHolder> {
  private final AppModule module;

  public AppModule_ProvideThreadPoolHolderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ThreadHolder get() {
    return provideInstance(module);
  }

  public static ThreadHolder provideInstance(AppModule module) {
    return proxyProvideThreadPoolHolder(module);
  }

  public static AppModule_ProvideThreadPoolHolderFactory create(AppModule module) {
    return new AppModule_ProvideThreadPoolHolderFactory(module);
  }

  public static ThreadHolder proxyProvideThreadPoolHolder(AppModule instance) {
    // Each call invokes the module method again; this class keeps no cached instance.
    return Preconditions.checkNotNull(instance.provideThreadPoolHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
