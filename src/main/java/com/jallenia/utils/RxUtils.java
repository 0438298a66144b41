/*
 * Null-tolerant RxJava helpers that dispose subscriptions and hand back a usable
 * CompositeDisposable after disposal.
 */
package com.jallenia.utils;

import android.support.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxUtils {

    public static void disposeIfNotNull(@Nullable CompositeDisposable compositeDisposable) {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    public static void dispose(@Nullable Disposable disposable) {
        if (disposable != null) {
            // The static type here is Disposable, so this calls the Disposable overload, which
            // skips objects that are already disposed.
            disposeIfNotNull(disposable);
        }
    }

    public static void disposeIfNotNull(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it, so the returned instance must
     * be stored back; a live input is returned unchanged.
     */
    public static CompositeDisposable getNewDisposableIfDisposed(CompositeDisposable disposable) {
        if (disposable == null || disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }

        return disposable;
    }

}
