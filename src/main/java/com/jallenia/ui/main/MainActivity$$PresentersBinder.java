/*
 * Describes MainActivity's single presenter field to the MVP library. getPresenterFields returns
 * one binder. The library uses that binder to create a MainPresenter when one is needed and then
 * to assign it into the activity's mainPresenter field.
 */
package com.jallenia.ui.main;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.jallenia.presentation.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers mainPresenter with the MVP library for MainActivity.
 */
public class MainActivity$$PresentersBinder extends PresenterBinder<MainActivity> {
    @Override
    public List<PresenterField<MainActivity>> getPresenterFields() {
        List<PresenterField<MainActivity>> list = new ArrayList<>();
        list.add(new mainPresenterBinder());
        return list;
    }

    public class mainPresenterBinder extends PresenterField<MainActivity> {
        public mainPresenterBinder() {
            // The field name, LOCAL type and presenter class identify this presenter, and no tag
            // is given.
            super("mainPresenter", PresenterType.LOCAL, null, MainPresenter.class);
        }

        @Override
        public void bind(MainActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever creates a MainPresenter.
            target.mainPresenter = (MainPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MainActivity delegateProvider) {
            // Each call builds a fresh presenter, which injects its own dependencies in its
            // constructor.
            return new MainPresenter();
        }
    }
}
