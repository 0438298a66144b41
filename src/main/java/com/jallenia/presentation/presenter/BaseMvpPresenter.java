/*
 * Common base for the app's presenters. It keeps a single attached view and collects Rx
 * subscriptions, so they are disposed when the presenter is destroyed. It also reads strings
 * through the application context, so text can be built even with no view attached.
 */
package com.jallenia.presentation.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;
import com.jallenia.R;
import com.jallenia.app.App;
import com.jallenia.di.AppComponent;
import com.jallenia.utils.RxUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseMvpPresenter<View extends MvpView> extends MvpPresenter<View> {

    protected boolean isLoading;
    protected boolean isLoaded;

    private CompositeDisposable disposables;

    protected BaseMvpPresenter() {
        disposables = RxUtils.getNewDisposableIfDisposed(disposables);
    }

    @Override
    public void attachView(View view) {
        // Clears any views still attached, so at most one view receives commands at a time.
        if (getAttachedViews().size() != 0) {
            getAttachedViews().clear();
        }

        super.attachView(view);
        // Refreshes the container on each attach, so subscriptions made after a detach and
        // reattach still have somewhere to go.
        disposables = RxUtils.getNewDisposableIfDisposed(disposables);
    }

    @Override
    public void onDestroy() {
        RxUtils.disposeIfNotNull(disposables);
        super.onDestroy();
    }

    protected void addToDisposables(@NonNull Disposable disposable) {
        // A subscription that arrives once the container is gone or disposed is disposed at once,
        // so it cannot outlive the presenter.
        if (disposables == null || disposables.isDisposed()) {
            RxUtils.disposeIfNotNull(disposable);

        } else {
            disposables.add(disposable);
        }
    }

    protected AppComponent getAppComponent() {
        return App.get().getAppComponent();
    }

    protected String getString(@StringRes int stringId) {
        return getAppContext().getString(stringId);
    }

    protected String getString(@StringRes int stringId, Object... args) {
        return getAppContext().getString(stringId, args);
    }

    protected Context getAppContext() {
        return App.get();
    }

    protected String getServerHashKey() {
        return getString(R.string.server_hash_key);
    }
}
