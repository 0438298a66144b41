// Stand-in for Moxy (com.arellomobile.mvp), which no registry serves: a small working replacement
// written from this app's callers.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base of the checked-in {@code $$State} classes: it forwards calls to the attached views and
 * replays the queued ones to a view that attaches later.
 */
public abstract class MvpViewState<View extends MvpView> {

    protected ViewCommands<View> mViewCommands = new ViewCommands<>();

    protected Set<View> mViews = new LinkedHashSet<>();

    public void attachView(View view) {
        if (mViews.add(view)) {
            mViewCommands.reapply(view);
        }
    }

    public void detachView(View view) {
        mViews.remove(view);
    }

    public Set<View> getViews() {
        return mViews;
    }
}
