/*
 * Builds and shows error alert dialogs for one Context. show dismisses the dialog it showed last
 * before showing the next, so at most one of its dialogs stays open. getErrorDialog sets the error
 * title, the message and an OK button that calls the optional OkListener, and the public overloads
 * route through it to show.
 */
package com.jallenia.utils;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.jallenia.R;

public class DialogApi {

    private Context context;

    private AlertDialog currentDialog;

    public DialogApi(Context context) {
        this.context = context;
    }

    public void showErrorDialog(String message) {
        show(getErrorDialog(message));
    }

    public void showErrorDialog(String message, OkListener okListener) {
        show(getErrorDialog(message, okListener));
    }

    public AlertDialog getErrorDialog(String message) {
        return getErrorDialog(message, null);
    }

    private AlertDialog getErrorDialog(String message, OkListener okListener) {
        AlertDialog.Builder dialogBuilder = getDialogBuilder(context);

        dialogBuilder.setTitle(R.string.error);
        dialogBuilder.setMessage(message);
        // With a null okListener the OK button still closes the dialog; the check only skips the
        // callback.
        dialogBuilder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            if(okListener != null) okListener.onOkClick();
        });

        return dialogBuilder.create();
    }

    public void show(AlertDialog dialog) {
        try {
            hideCurrentDialog();
            currentDialog = dialog;
            dialog.show();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private AlertDialog.Builder getDialogBuilder(Context context) {
        return new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
    }

    private void hideCurrentDialog() {
        if(currentDialog != null) {
            currentDialog.dismiss();
        }
    }

    public interface OkListener {
        void onOkClick();
    }

}
