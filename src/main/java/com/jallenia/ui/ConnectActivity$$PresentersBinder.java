/*
 * Tells the MVP library which presenter field ConnectActivity has and how to fill it.
 * getPresenterFields returns a single binder for connectPresenter. That binder's providePresenter
 * asks the activity to build the presenter, and its bind method stores the result into the field.
 */
package com.jallenia.ui;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.jallenia.presentation.presenter.ConnectPresenter;

import java.util.ArrayList;
import java.util.List;

public class ConnectActivity$$PresentersBinder extends PresenterBinder<com.jallenia.ui.ConnectActivity> {
    public class connectPresenterBinder extends PresenterField<com.jallenia.ui.ConnectActivity> {
        public connectPresenterBinder() {
            // Registers the field by name as a LOCAL presenter of type ConnectPresenter, with a
            // null tag.
            super("connectPresenter", PresenterType.LOCAL, null, com.jallenia.presentation.presenter.ConnectPresenter.class);
        }

        @Override
        public void bind(com.jallenia.ui.ConnectActivity target, MvpPresenter presenter) {
            // The library passes a raw MvpPresenter, so a cast is needed; a presenter of another
            // type would throw ClassCastException here.
            target.connectPresenter = (com.jallenia.presentation.presenter.ConnectPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(com.jallenia.ui.ConnectActivity delegate) {
            return delegate.provideConnectPresenter();
        }
    }

    @Override
    public List<PresenterField<com.jallenia.ui.ConnectActivity>> getPresenterFields() {
        // A fresh list and a fresh binder are created on each call.
        List<PresenterField<com.jallenia.ui.ConnectActivity>> presenters = new ArrayList<>();
        presenters.add(new connectPresenterBinder());
        return presenters;
    }
}
