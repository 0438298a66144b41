/*
 * Supplies ConnectPresenter with a new ConnectView$$State, which holds view commands and passes
 * them on to attached views.
 */
package com.jallenia.presentation.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.jallenia.presentation.view.ConnectView$$State;

public class ConnectPresenter$$ViewStateProvider extends ViewStateProvider
{

    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new ConnectView$$State();
    }
}
