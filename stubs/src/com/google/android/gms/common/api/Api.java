// Plain stand-in for Google sign-in (com.google.android.gms): the service is not here. The sign-in
// screen is asked for a result; the account the user entered comes back in that result.
package com.google.android.gms.common.api;

/**
 * A service a GoogleApiClient can use, with its options type.
 */
public final class Api<O> {

    public Api() {
    }
}
