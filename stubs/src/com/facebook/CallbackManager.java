// Plain stand-in for the Facebook SDK (com.facebook): the sign-in service is not here. Logging in
// asks for an activity result; the account the user entered comes back in that result.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

/**
 * Hands a log-in result from onActivityResult to the registered callback.
 */
public interface CallbackManager {

    String EXTRA_ERROR = "error";

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> {
                FacebookCallback<LoginResult> callback = LoginManager.getInstance().getCallback();
                if (!FacebookSdk.isFacebookRequestCode(requestCode) || callback == null) {
                    return false;
                }
                if (data != null && data.hasExtra(EXTRA_ERROR)) {
                    callback.onError(new FacebookException(data.getStringExtra(EXTRA_ERROR)));
                } else if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                    callback.onSuccess(new LoginResult(new AccessToken(data.getExtras())));
                } else {
                    callback.onCancel();
                }
                return true;
            };
        }
    }
}
