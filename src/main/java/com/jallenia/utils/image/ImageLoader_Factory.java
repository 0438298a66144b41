/*
 * Dagger factory that builds a new ImageLoader on each get, using a Context taken from the
 * supplied provider; static helpers build one directly or wrap a provider.
 */
package com.jallenia.utils.image;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoader_Factory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  public ImageLoader_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {  
    return provideInstance(contextProvider);
  }

  public static ImageLoader provideInstance(Provider<Context> contextProvider) {  
    // No instance is cached between calls.
    return new ImageLoader(contextProvider.get());
  }

  public static ImageLoader_Factory create(Provider<Context> contextProvider) {  
    return new ImageLoader_Factory(contextProvider);
  }

  public static ImageLoader newImageLoader(Context context) {  
    return new ImageLoader(context);
  }
}
