// Stand-in for Moxy (com.arellomobile.mvp), which no registry serves: a small working replacement
// written from this app's callers.
package com.arellomobile.mvp.presenter;

import com.arellomobile.mvp.MvpPresenter;

/**
 * One presenter field of a view: how to build its presenter and how to set the field.
 */
public abstract class PresenterField<PresentersContainer> {

    private final String tag;

    protected PresenterField(String tag, PresenterType presenterType, String presenterId,
                             Class<? extends MvpPresenter> presenterClass) {
        // Only LOCAL presenters exist here, keyed by the field's tag.
        this.tag = tag;
    }

    public abstract void bind(PresentersContainer container, MvpPresenter presenter);

    public abstract MvpPresenter<?> providePresenter(PresentersContainer delegated);

    public String getTag() {
        return tag;
    }
}
