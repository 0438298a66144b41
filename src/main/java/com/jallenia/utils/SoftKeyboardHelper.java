package com.jallenia.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SoftKeyboardHelper {

    /**
     * Hides the soft keyboard
     *
     * @param context   context.
     * @param editTexts views to hide the keyboard for.
     */
    public static void hideSoftKeyboard(Context context, View... editTexts) {
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // An empty varargs does nothing and null entries are skipped, but a null array itself
            // throws.
            for (View editText  : editTexts) {
                if (editText != null) {
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * Makes the edit text focusable and requests focus for it.
     *
     * @param dialog dialog the edit text belongs to (not used).
     * @param editText where we'll want to receive the user input.
     */
    public static void showSoftKeyboard(Dialog dialog, EditText editText) {
        // The dialog is not used. Unlike the Context overload, editText must not be null here.
        changeFocusable(editText, true);
        editText.requestFocus();
    }

    /**
     * Show soft keyboard.
     *
     * @param context  context.
     * @param editText edit text.
     */
    public static void showSoftKeyboard(Context context, EditText editText) {
        if (editText != null) {
            changeFocusable(editText, true);
            editText.requestFocus();

            // Moves the cursor to the end so that typing adds to the existing text.
            if (!TextUtils.isEmpty(editText.getText()))
                editText.setSelection(editText.getText().length());
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // This toggles, so if the keyboard is already shown, the call can hide it instead.
            imm.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    /**
     * Hide software keyboard.
     *
     * @param activity activity.
     */
    public static void hideSoftKeyboard(Activity activity) {
        // A focused view is needed for its window token. With no focused view, the keyboard is
        // left as it is.
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Change control is focusable or not.
     *
     * @param view      control object.
     * @param focusable true if control can be focused.
     */
    private static void changeFocusable(EditText view, boolean focusable) {
        view.setFocusable(focusable);
        view.setFocusableInTouchMode(focusable);
    }

}
