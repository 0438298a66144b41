/*
 * Supplies the MVP library with SplashActivity's startPresenter field through a single
 * PresenterField, registered as LOCAL with no tag. Unlike the feedback binder, providePresenter
 * delegates to the activity's @ProvidePresenter method, so the activity decides how the presenter
 * is built. bind then casts the result into the field.
 */
package com.jallenia.ui;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.jallenia.presentation.presenter.StartPresenter;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity$$PresentersBinder extends PresenterBinder<SplashActivity> {
    @Override
    public List<PresenterField<SplashActivity>> getPresenterFields() {
        List<PresenterField<SplashActivity>> list = new ArrayList<>();
        list.add(new startPresenterBinder());
        return list;
    }

    public class startPresenterBinder extends PresenterField<SplashActivity> {
        public startPresenterBinder() {
            super("startPresenter", PresenterType.LOCAL, null, StartPresenter.class);
        }

        @Override
        public void bind(SplashActivity target, MvpPresenter presenter) {
            target.startPresenter = (StartPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SplashActivity delegateProvider) {
            // delegateProvider is the activity being bound, so provideStartPresenter runs as an
            // instance method on that activity.
            return delegateProvider.provideStartPresenter();
        }
    }
}
