package com.jallenia.di.module;

import com.jallenia.di.qualifier.PerActivity;
import com.jallenia.ui.base.BaseActivity;
import com.jallenia.utils.DialogApi;

import dagger.Provides;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
@dagger.Module
public class ActivityModule {

    /**
     * Every DialogApi this module provides holds this activity, which is not checked for null.
     */
    private final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * One DialogApi per component carrying this activity scope.
     */
    @PerActivity
    @Provides
    DialogApi provideDialogApi(){
        return new DialogApi(activity);
    }

}
