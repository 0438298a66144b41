/*
 * Supplies FeedbackPresenter with a new FeedbackView$$State, which holds view commands and passes
 * them on to attached views.
 */
package com.jallenia.presentation.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.jallenia.presentation.view.FeedbackView$$State;

public class FeedbackPresenter$$ViewStateProvider extends ViewStateProvider
{

    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new FeedbackView$$State();
    }
}
