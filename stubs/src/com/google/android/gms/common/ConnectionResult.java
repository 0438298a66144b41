// Plain stand-in for Google sign-in (com.google.android.gms): the service is not here. The sign-in
// screen is asked for a result; the account the user entered comes back in that result.
package com.google.android.gms.common;

public class ConnectionResult {

    private final String errorMessage;

    public ConnectionResult(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
