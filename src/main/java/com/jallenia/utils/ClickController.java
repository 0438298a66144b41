/*
 * Debounces clicks: isClickAllowed returns true only if more than 450 ms have passed since the
 * last allowed click, and then records that time.
 */
package com.jallenia.utils;

import javax.inject.Inject;

public class ClickController {

    private static final long MIN_CLICK_INTERVAL = 450;

    private long lastClickTime;

    @Inject
    public ClickController() {
        lastClickTime = 0;
    }

    public boolean isClickAllowed() {

        boolean isClickAllowed = false;

        // The check is strict, so a call exactly 450 ms later is refused.
        if((System.currentTimeMillis() - lastClickTime) > MIN_CLICK_INTERVAL) {
            isClickAllowed = true;
        }

        if(isClickAllowed) {
            lastClickTime = System.currentTimeMillis();
        }

        return isClickAllowed;
    }

}
