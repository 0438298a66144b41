// Stand-in for Moxy (com.arellomobile.mvp), which no registry serves: a small working replacement
// written from this app's callers.
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

import java.util.Set;

/**
 * A presenter drives its views through one view state, the {@code $$State} class that its
 * {@code <Presenter>$$ViewStateProvider} gives.
 */
public abstract class MvpPresenter<View extends MvpView> {

    private boolean firstLaunch = true;

    private final MvpViewState<View> viewState;

    @SuppressWarnings("unchecked")
    public MvpPresenter() {
        viewState = (MvpViewState<View>) findViewStateProvider(getClass()).getViewState();
    }

    public void attachView(View view) {
        viewState.attachView(view);
        if (firstLaunch) {
            firstLaunch = false;
            onFirstViewAttach();
        }
    }

    public void detachView(View view) {
        viewState.detachView(view);
    }

    public Set<View> getAttachedViews() {
        return viewState.getViews();
    }

    @SuppressWarnings("unchecked")
    public View getViewState() {
        return (View) viewState;
    }

    protected void onFirstViewAttach() {
    }

    public void onDestroy() {
    }

    private static ViewStateProvider findViewStateProvider(Class<?> presenterClass) {
        for (Class<?> type = presenterClass; type != null; type = type.getSuperclass()) {
            try {
                return (ViewStateProvider) Class.forName(type.getName() + "$$ViewStateProvider").newInstance();
            } catch (ClassNotFoundException e) {
                // Try the superclass.
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No view state for " + presenterClass.getName());
    }
}
