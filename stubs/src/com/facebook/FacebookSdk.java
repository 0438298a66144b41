// Plain stand-in for the Facebook SDK (com.facebook): the sign-in service is not here. Logging in
// asks for an activity result; the account the user entered comes back in that result.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    /**
     * The request code of the log-in screen's result.
     */
    public static final int LOGIN_REQUEST_CODE = 0xface;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
    }

    public static boolean isFacebookRequestCode(int requestCode) {
        return requestCode == LOGIN_REQUEST_CODE;
    }
}
