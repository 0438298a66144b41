package com.jallenia.utils;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The schedulers the app works on: rest for network work, main for the UI.
 */
public class ThreadHolder {

    @Inject
    public ThreadHolder() {
    }

    public Scheduler getRest() {
        return Schedulers.io();
    }

    public Scheduler getMain() {
        return AndroidSchedulers.mainThread();
    }

}
