package com.jallenia;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;

/**
 * The start: the host's part of Android. It starts the launcher activity as the launcher does,
 * runs the main looper and prints each screen that opens with the texts it shows, up to the first
 * screen after the splash. Run it with the README's start command.
 */
public class LaunchApp extends AppTestCase {

    @Test
    public void launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Activity splash = show(intent);
        show(nextStarted(splash));
    }

    private static Activity show(Intent intent) {
        Activity activity = start(intent).get();
        waitFor("the screen", () -> true);
        System.out.println("== " + activity.getClass().getSimpleName() + ": "
                + shownTexts(activity.getWindow().getDecorView()));
        return activity;
    }
}
