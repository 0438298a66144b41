// Plain stand-in for the Facebook SDK (com.facebook): the sign-in service is not here. Logging in
// asks for an activity result; the account the user entered comes back in that result.
package com.facebook;

import android.os.Bundle;

/**
 * The signed-in account: the fields the user entered in the log-in result, by their Graph names
 * (first_name, last_name, email).
 */
public class AccessToken {

    private final Bundle account;

    public AccessToken(Bundle account) {
        this.account = account;
    }

    String getField(String name) {
        return account.getString(name);
    }
}
