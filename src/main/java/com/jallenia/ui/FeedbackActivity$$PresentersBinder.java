/*
 * Tells the MVP library how to fill FeedbackActivity's feedbackPresenter field. getPresenterFields
 * returns a single PresenterField, registered as LOCAL with no tag. Its providePresenter builds a
 * new FeedbackPresenter directly, and its bind casts the presenter it receives and assigns it to
 * the activity's package-visible field.
 */
package com.jallenia.ui;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.jallenia.presentation.presenter.FeedbackPresenter;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity$$PresentersBinder extends PresenterBinder<FeedbackActivity> {
    @Override
    public List<PresenterField<FeedbackActivity>> getPresenterFields() {
        List<PresenterField<FeedbackActivity>> list = new ArrayList<>();
        // Each call returns a new list holding one binder object, because the activity declares a
        // single @InjectPresenter field.
        list.add(new feedbackPresenterBinder());
        return list;
    }

    public class feedbackPresenterBinder extends PresenterField<FeedbackActivity> {
        public feedbackPresenterBinder() {
            super("feedbackPresenter", PresenterType.LOCAL, null, FeedbackPresenter.class);
        }

        @Override
        public void bind(FeedbackActivity target, MvpPresenter presenter) {
            // The cast assumes the library hands back the presenter made by providePresenter for
            // this field; any other type would throw ClassCastException.
            target.feedbackPresenter = (FeedbackPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FeedbackActivity delegateProvider) {
            return new FeedbackPresenter();
        }
    }
}
