// Plain stand-in for Google sign-in (com.google.android.gms): the service is not here. The sign-in
// screen is asked for a result; the account the user entered comes back in that result.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String displayName;
    private final String email;

    GoogleSignInAccount(String displayName, String email) {
        this.displayName = displayName;
        this.email = email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }
}
