/*
 * Per-activity Dagger component that depends on AppComponent, uses ActivityModule, and injects
 * fields into BaseActivity and ConnectActivity.
 */
package com.jallenia.di;

import com.jallenia.di.module.ActivityModule;
import com.jallenia.di.qualifier.PerActivity;
import com.jallenia.ui.ConnectActivity;
import com.jallenia.ui.base.BaseActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(BaseActivity baseActivity);

    void inject(ConnectActivity connectActivity);

}
