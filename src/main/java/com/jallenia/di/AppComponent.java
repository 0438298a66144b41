/*
 * Singleton Dagger component assembled from ContextModule, AppModule and RestClientModule. It
 * performs field injection into five presenters and the notification service. It also exposes Gson
 * and the application Context to components that depend on it.
 */
package com.jallenia.di;

import android.content.Context;

import com.google.gson.Gson;
import com.jallenia.di.module.AppModule;
import com.jallenia.di.module.ContextModule;
import com.jallenia.di.module.RestClientModule;
import com.jallenia.notification.NotificationService;
import com.jallenia.presentation.presenter.ConnectPresenter;
import com.jallenia.presentation.presenter.FeedbackPresenter;
import com.jallenia.presentation.presenter.MainPresenter;
import com.jallenia.presentation.presenter.StartPresenter;
import com.jallenia.presentation.presenter.StripCodePresenter;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ContextModule.class, AppModule.class, RestClientModule.class})
public interface AppComponent {

    // Exposed as provision methods so dependent components, such as the activity component, can
    // obtain these instances.
    Gson getGson();

    Context appContext();

    void inject(StartPresenter startPresenter);

    void inject(ConnectPresenter connectPresenter);

    void inject(MainPresenter mainPresenter);

    void inject(FeedbackPresenter feedbackPresenter);

    void inject(StripCodePresenter stripCodePresenter);

    void inject(NotificationService notificationService);

}
