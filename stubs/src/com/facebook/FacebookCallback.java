// Plain stand-in for the Facebook SDK (com.facebook): the sign-in service is not here. Logging in
// asks for an activity result; the account the user entered comes back in that result.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
