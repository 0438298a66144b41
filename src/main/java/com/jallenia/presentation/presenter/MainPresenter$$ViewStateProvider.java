package com.jallenia.presentation.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.jallenia.presentation.view.MainView$$State;

/**
 * Gives each MainPresenter a new MainView$$State as its view state.
 */
public class MainPresenter$$ViewStateProvider extends ViewStateProvider
{

    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new MainView$$State();
    }
}
