/*
 * Application class that enables multidex before startup, keeps a static reference to itself, and
 * builds the app-wide Dagger component from a ContextModule wrapping itself. Startup also plants a
 * Timber tree that discards every log call. It initializes the Facebook SDK only when the
 * facebook_app_id string resource is non-empty.
 */
package com.jallenia.app;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.facebook.FacebookSdk;
import com.jallenia.R;
import com.jallenia.di.AppComponent;
import com.jallenia.di.DaggerAppComponent;
import com.jallenia.di.module.ContextModule;

import timber.log.Timber;

public class App extends MultiDexApplication {

    private static App instance;
    private AppComponent appComponent;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Runs in attachBaseContext so the extra dex files are installed before onCreate and the
        // classes it uses.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initApp();
    }

    /**
     * Returns null until onCreate has run.
     */
    public static App get() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    private void initApp() {
        appComponent = DaggerAppComponent.builder().contextModule(new ContextModule(this)).build();

        initTimber();

        if (!TextUtils.isEmpty(getString(R.string.facebook_app_id))) {
            FacebookSdk.sdkInitialize(this);
        }
    }

    private void initTimber() {
        Timber.plant(new ReleaseTree());
    }

    // Swallows all log output.
    private class ReleaseTree extends Timber.Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {

        }
    }
}
