/*
 * Base RecyclerView holder that gives each bound item its own MvpDelegate, optionally attached to
 * a parent delegate under the given id. bind tears down the previous delegate by saving state,
 * detaching and destroying its view. It then records the new entity, and a fresh delegate is
 * created and attached. getMvpDelegate builds the delegate lazily and returns null until an entity
 * has been bound.
 */
package com.jallenia.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.arellomobile.mvp.MvpDelegate;

public abstract class BaseHolder extends RecyclerView.ViewHolder {

    private MvpDelegate mvpDelegate;
    private Object entity;
    private MvpDelegate parentDelegate;

    public BaseHolder(View itemView) {
        super(itemView);
    }

    public BaseHolder(View itemView, MvpDelegate parentDelegate) {
        super(itemView);
        this.parentDelegate = parentDelegate;
    }

    public void bind(Object entity, String id) {
        // On the first bind entity is still null, so this teardown is skipped.
        if (getMvpDelegate(id) != null) {
            getMvpDelegate(id).onSaveInstanceState();
            getMvpDelegate(id).onDetach();
            getMvpDelegate(id).onDestroyView();
            // Clearing the field makes the next getMvpDelegate call build a new delegate
            // registered under the new id.
            mvpDelegate = null;
        }

        // entity must be non-null here; otherwise getMvpDelegate returns null and the onCreate
        // call below throws NullPointerException.
        this.entity = entity;

        getMvpDelegate(id).onCreate();
        getMvpDelegate(id).onAttach();
    }

    @SuppressWarnings("unchecked")
    MvpDelegate getMvpDelegate(String id) {
        if (entity == null) {
            return null;
        }

        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
            // parentDelegate stays null when the holder was built with the one-argument
            // constructor.
            mvpDelegate.setParentDelegate(parentDelegate, id);
        }

        return mvpDelegate;
    }

}
