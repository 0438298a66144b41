/*
 * Maps a Throwable to an AppError with a code and a message read from the Context's string
 * resources. IOException becomes NO_NETWORK; TimeoutException and everything else become UNKNOWN,
 * with a timeout message or a generic one. getErrorMsg returns only that message.
 */
package com.jallenia.utils;

import android.content.Context;
import android.support.annotation.StringRes;

import com.jallenia.R;
import com.jallenia.model.AppError;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class ErrorManager {

    private Context context;

    public ErrorManager(Context context) {
        this.context = context;
    }

    public String getErrorMsg(Throwable throwable) {
        return getAppError(throwable).getMessage();
    }

    public AppError getAppError(Throwable throwable) {
        // Subclasses of IOException, such as socket timeouts, take the network branch, not the
        // timeout one.
        if(throwable instanceof IOException) {
            return getNetworkError();
        } else if(throwable instanceof TimeoutException) {
            return getTimeoutError();
        } else {
            return getUnknownError(throwable);
        }
    }

    private AppError getNetworkError() {
        return new AppError(AppError.NO_NETWORK, getStringFromRes(R.string.error_network_connect));
    }

    private AppError getUnknownError(Throwable throwable) {
        // Only unrecognized errors have their stack trace printed.
        throwable.printStackTrace();
        return new AppError(AppError.UNKNOWN, getStringFromRes(R.string.error_something_went_wrong));
    }

    private AppError getTimeoutError() {
        return new AppError(AppError.UNKNOWN, getStringFromRes(R.string.error_timeout));
    }

    private String getStringFromRes(@StringRes int stringRes) {
        return context.getString(stringRes);
    }

}
