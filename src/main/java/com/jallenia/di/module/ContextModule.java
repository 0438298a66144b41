package com.jallenia.di.module;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Hands the application context to the graph. App builds it with itself.
 */
@dagger.Module
public class ContextModule {

    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return context;
    }

}
