// Stand-in for Moxy (com.arellomobile.mvp), which no registry serves: a small working replacement
// written from this app's callers.
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Base of the {@code <Presenter>$$ViewStateProvider} classes, found by name by MvpPresenter.
 */
public abstract class ViewStateProvider {

    public abstract MvpViewState<? extends MvpView> getViewState();
}
