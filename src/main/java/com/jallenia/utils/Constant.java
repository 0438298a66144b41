/*
 * Holds app-wide constants: Intent extra and bundle keys, the Google sign-in request code, the
 * Facebook permissions to request, and the REST timeout in seconds.
 */
package com.jallenia.utils;

import java.util.Arrays;
import java.util.Collection;

public class Constant {

    public static final String EXTRA_PAGE_ITEM = "extra_page_item";

    public static final String EXTRA_PAGE_ITEMS = "extra_page_items";

    public static final String EXTRA_TITLE = "extra_title";

    public static final String EXTRA_URL = "extra_url";

    public static final String EXTRA_LOGIN = "extra_login";

    public static final int GOOGLE_SIGN_IN = 10;

    /**
     * Arrays.asList gives a fixed-size list, so add or remove calls on it throw.
     */
    public static final Collection<String> FACEBOOK_PERMISSIONS = Arrays.asList(
            "public_profile", "email"
    );

    public static final String BUNDLE_NOTIFICATION = "bundle_notification";

    public final static int REST_TIMEOUT_IN_SECONDS = 30;

}
