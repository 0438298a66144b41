// Plain stand-in for the Facebook SDK (com.facebook): the sign-in service is not here. Logging in
// asks for an activity result; the account the user entered comes back in that result.
package com.facebook;

public class FacebookRequestError {

    private final String errorMessage;

    FacebookRequestError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
