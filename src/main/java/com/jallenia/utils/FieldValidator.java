package com.jallenia.utils;

import android.text.TextUtils;
import android.util.Patterns;

public class FieldValidator {

    /**
     * True when any of the fields is null or empty.
     */
    public static boolean isFieldsEmpty(String... fields) {
        for (String field : fields) {
            if (TextUtils.isEmpty(field)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

}
