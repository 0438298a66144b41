/*
 * Base for the app's screens. onCreate builds a per-activity Dagger component from the
 * application's AppComponent, injects the shared helpers, sets the subclass's layout unless it is
 * EMPTY_LAYOUT_ID, binds views with ButterKnife and prepares a CompositeDisposable. The lifecycle
 * methods then keep that disposable set and the image loader's requests, keyed by getTag, in step
 * with the screen. Resume replaces a disposed set and resumes requests, pause disposes the set and
 * pauses requests, and destroy cancels requests and unbinds views. Subclasses supply getLayoutId
 * and getTag.
 */
package com.jallenia.ui.base;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.jallenia.app.App;
import com.jallenia.di.ActivityComponent;
import com.jallenia.di.AppComponent;
import com.jallenia.di.DaggerActivityComponent;
import com.jallenia.di.module.ActivityModule;
import com.jallenia.utils.ClickController;
import com.jallenia.utils.DialogApi;
import com.jallenia.utils.RxUtils;
import com.jallenia.utils.SharedPrefFacade;
import com.jallenia.utils.image.ImageLoader;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public abstract class BaseActivity extends MvpAppCompatActivity {

    /**
     * A subclass returns this from getLayoutId to set no content view; onCreate then skips
     * setContentView but still runs ButterKnife.bind.
     */
    public static final int EMPTY_LAYOUT_ID = -1;

    @Inject
    protected DialogApi dialogApi;

    @Inject
    protected ImageLoader imageLoader;

    @Inject
    protected SharedPrefFacade sharedPrefFacade;

    @Inject
    protected ClickController clickController;

    private Unbinder unbinder;

    private ActivityComponent activityComponent;
    private CompositeDisposable disposables;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This rebuilds the component on every onCreate. inject then fills the four @Inject fields
        // that onResume, onPause and subclasses use.
        initActivityComponent(this);
        getActivityComponent().inject(this);
        if (getLayoutId() != EMPTY_LAYOUT_ID){
            setContentView(getLayoutId());
        }
        // Binding after setContentView lets ButterKnife find the layout's views; the unbinder is
        // kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        // This set backs addToDisposables. The same call runs again in onResume because onPause
        // disposes the set.
        disposables = RxUtils.getNewDisposableIfDisposed(disposables);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @CallSuper
    protected void onResume() {
        super.onResume();

        disposables = RxUtils.getNewDisposableIfDisposed(disposables);
        imageLoader.resumeTag(this, getTag());
    }

    @CallSuper
    protected void onPause() {
        super.onPause();

        // Disposables added through addToDisposables end here, so work started while the screen
        // was visible does not continue past the pause.
        RxUtils.disposeIfNotNull(disposables);
        imageLoader.pauseTag(this, getTag());
    }

    @CallSuper
    public void onDestroy() {
        super.onDestroy();

        imageLoader.cancelTag(this, getTag());
        // unbinder is only assigned in onCreate, so this guards a destroy that arrives before
        // binding has happened.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * A disposable added while the set is null (before onCreate) or disposed (after onPause until
     * onResume) is disposed at once instead of being kept.
     */
    protected void addToDisposables(@NonNull Disposable disposable) {
        if (disposables == null || disposables.isDisposed()) {
            RxUtils.dispose(disposable);
        } else {
            disposables.add(disposable);
        }
    }

    protected abstract String getTag();

    protected String getText(EditText editText) {
        // Surrounding whitespace is removed, so "  hi " yields "hi" and a blank field yields "".
        return editText.getText().toString().trim();
    }

    public AppComponent getAppComponent() {
        // The cast requires the running application object to be an App.
        return ((App) getApplication()).getAppComponent();
    }

    public final ActivityComponent getActivityComponent() {
        // Builds the component lazily if a caller asks for it before onCreate has built it.
        if (activityComponent == null) {
            initActivityComponent(this);
        }
        return activityComponent;
    }

    /**
     * ActivityModule receives this parameter, and both call sites pass the current activity.
     */
    private void initActivityComponent(BaseActivity activity) {
        AppComponent appComponent = getAppComponent();
        activityComponent = DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(activity))
                .build();
    }

}
