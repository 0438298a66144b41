// Plain stand-in for Play services' AdvertisingIdClient (com.google.android.gms.ads.identifier):
// the ad service is not here, so each call gives a new random id.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.util.UUID;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) {
        return new Info(UUID.randomUUID().toString());
    }

    public static final class Info {

        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
