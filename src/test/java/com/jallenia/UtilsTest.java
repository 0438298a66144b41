/*
 * Checks how ErrorManager maps exceptions to user messages and error codes, and that DialogApi
 * keeps a single error dialog on screen by replacing the one shown.
 */
package com.jallenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.jallenia.model.AppError;
import com.jallenia.utils.DialogApi;
import com.jallenia.utils.ErrorManager;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The error messages and dialogs every screen rests on.
 */
public class UtilsTest extends AppTestCase {

    @Test
    public void errorManagerNamesNetworkTimeoutAndOtherErrors() {
        ErrorManager errorManager = new ErrorManager(RuntimeEnvironment.getApplication());
        String network = RuntimeEnvironment.getApplication().getString(R.string.error_network_connect);

        assertEquals(network, errorManager.getErrorMsg(new IOException()));
        // SocketTimeoutException is an IOException subclass, so it gets the network message rather
        // than the timeout one. Only java.util.concurrent.TimeoutException, which is not an
        // IOException, gets the timeout message.
        assertEquals(network, errorManager.getErrorMsg(new SocketTimeoutException()));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_timeout),
                errorManager.getErrorMsg(new TimeoutException()));
        // An exception outside these cases falls back to the generic message.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_something_went_wrong),
                errorManager.getErrorMsg(new IllegalStateException()));
        assertEquals(AppError.NO_NETWORK, errorManager.getAppError(new IOException()).getCode());
    }

    @Test
    public void newErrorDialogReplacesTheShownOne() {
        // Dialogs need an activity window; setup() runs the activity through create, start and
        // resume so a dialog can be shown on it.
        Activity activity = Robolectric.buildActivity(com.jallenia.ui.FeedbackActivity.class).setup().get();
        DialogApi dialogApi = new DialogApi(activity);
        AlertDialog first = dialogApi.getErrorDialog("first");
        dialogApi.show(first);

        // showErrorDialog must dismiss the dialog already shown; the two asserts check that the
        // first is gone and that the latest dialog carries the new message.
        dialogApi.showErrorDialog("second");

        assertFalse(first.isShowing());
        assertEquals("second", shownDialogMessage());
    }
}
