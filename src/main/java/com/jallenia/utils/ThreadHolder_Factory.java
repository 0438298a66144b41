/*
 * Dagger factory for ThreadHolder. create() returns one shared factory, while get(),
 * provideInstance() and newThreadHolder() each construct a new ThreadHolder with its no-argument
 * constructor.
 */
package com.jallenia.utils;

import dagger.internal.Factory;

public final class ThreadHolder_Factory implements Factory<ThreadHolder> {
  private static final ThreadHolder_Factory INSTANCE = new ThreadHolder_Factory();

  @Override
  public ThreadHolder get() {
    return provideInstance();
  }

  public static ThreadHolder provideInstance() {
    return new ThreadHolder();
  }

  public static ThreadHolder_Factory create() {
    return INSTANCE;
  }

  public static ThreadHolder newThreadHolder() {
    return new ThreadHolder();
  }
}
