// Plain stand-in for the Facebook SDK (com.facebook): the sign-in service is not here. Logging in
// asks for an activity result; the account the user entered comes back in that result.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
