/*
 * Dagger factory for ClickController. create() returns one shared factory, while get(),
 * provideInstance() and newClickController() each build a new ClickController, so no instance is
 * cached here.
 */
package com.jallenia.utils;

import dagger.internal.Factory;

public final class ClickController_Factory implements Factory<ClickController> {
  private static final ClickController_Factory INSTANCE = new ClickController_Factory();

  @Override
  public ClickController get() {
    return provideInstance();
  }

  public static ClickController provideInstance() {
    return new ClickController();
  }

  public static ClickController_Factory create() {
    return INSTANCE;
  }

  public static ClickController newClickController() {
    return new ClickController();
  }
}
