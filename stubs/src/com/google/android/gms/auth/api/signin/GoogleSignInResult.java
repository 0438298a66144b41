// Plain stand-in for Google sign-in (com.google.android.gms): the service is not here. The sign-in
// screen is asked for a result; the account the user entered comes back in that result.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/**
 * A sign-in result: a success when the result intent carries a display name and an email.
 */
public class GoogleSignInResult {

    public static final String EXTRA_DISPLAY_NAME = "display_name";
    public static final String EXTRA_EMAIL = "email";

    private final GoogleSignInAccount account;

    private GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    public static GoogleSignInResult fromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_DISPLAY_NAME) == null || data.getStringExtra(EXTRA_EMAIL) == null) {
            return new GoogleSignInResult(null);
        }
        return new GoogleSignInResult(new GoogleSignInAccount(
                data.getStringExtra(EXTRA_DISPLAY_NAME), data.getStringExtra(EXTRA_EMAIL)));
    }

    public boolean isSuccess() {
        return account != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
