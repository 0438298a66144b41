/*
 * Launches the app from its launcher intent and checks where the splash goes next. It checks the
 * Application class first, then the next activity for the default case, for a saved connected flag
 * and for data without a login. It then checks that a network failure shows a dialog whose OK
 * button finishes the splash. Last come the timing checks: the splash holds for at least
 * StartPresenter.SPLASH_DISPLAY_TIME, and with slow data it moves on as soon as the data arrives.
 */
package com.jallenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;

import com.jallenia.app.App;
import com.jallenia.model.Login;
import com.jallenia.presentation.presenter.StartPresenter;
import com.jallenia.ui.ConnectActivity;
import com.jallenia.ui.SplashActivity;
import com.jallenia.ui.main.MainActivity;
import com.jallenia.utils.Constant;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AppServer;

/**
 * The start, the splash and where it goes.
 */
public class StartTest extends AppTestCase {

    /**
     * The launcher intent is resolved through the package manager rather than naming
     * SplashActivity, so the assertion below also checks which activity the launcher entry points
     * at.
     */
    private Intent launchIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    }

    @Test
    public void startCreatesAppAndOpensSplashThenConnect() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(App.get().getAppComponent());

        Intent intent = launchIntent();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        Activity splash = start(intent).get();

        Intent next = nextStarted(splash);
        assertEquals(ConnectActivity.class.getName(), next.getComponent().getClassName());
        // The Login is read back through Parceler from the extra the splash set, and assertEquals
        // compares it with Login's own equals. Any change to the text or three flags the splash
        // passes on must be mirrored here.
        Login login = Parcels.unwrap(next.getParcelableExtra(Constant.EXTRA_LOGIN));
        assertEquals(new Login("Connect to get our best picks every week", true, true, true), login);
        // The splash finishes itself after starting the next screen, so it is not left behind it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void connectedUserGoesStraightToMain() {
        // Setting is_connected before launch is the only difference from the first test, so it
        // alone turns the next screen from ConnectActivity into MainActivity.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("is_connected", true).commit();

        Intent next = nextStarted(start(launchIntent()).get());

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void dataWithoutLoginGoesToMain() throws Exception {
        // The served data loses its app_login entry, and without it the splash goes to
        // MainActivity as it does for a connected user.
        serveData(data -> data.remove("app_login"));

        Intent next = nextStarted(start(launchIntent()).get());

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void errorShowsDialogWhoseOkFinishes() {
        // With the server stopped before launch, the data request cannot connect, so the splash
        // takes its error path.
        server.stop();
        Activity splash = start(launchIntent()).get();

        // The dialog only appears once the failed request comes back, so the test polls for it
        // instead of checking straight after start.
        waitFor("the error dialog", () -> shownDialogMessage() != null);
        // A failed connection surfaces as the network-connect message, the same string UtilsTest
        // expects ErrorManager to give for an IOException.
        assertEquals(splash.getString(R.string.error_network_connect), shownDialogMessage());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashStaysAtLeastMinimumTime() {
        long startTime = System.currentTimeMillis();
        nextStarted(start(launchIntent()).get());
        // Timed from before launch until the next activity starts, so the lower bound holds
        // however quickly the data arrives.
        assertTrue(System.currentTimeMillis() - startTime >= StartPresenter.SPLASH_DISPLAY_TIME);
    }

    /**
     * Data that takes 2 s: the splash moves on as soon as it is there, not 1.5 s later.
     */
    @Test
    public void slowDataMovesOnWhenItArrives() throws Exception {
        // The default server is stopped to free DEFAULT_PORT, so the slow replacement can bind the
        // same loopback port the app calls.
        server.stop();
        byte[] data = Files.readAllBytes(AppServer.DEFAULT_DATA);
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), AppServer.DEFAULT_PORT), 0);
        // The context "/" matches every path, so every request made during this test waits the
        // full 2000 ms.
        slow.createContext("/", exchange -> {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                // HttpHandler.handle may only throw IOException, so the checked
                // InterruptedException is wrapped in an unchecked one.
                throw new IllegalStateException(e);
            }
            exchange.sendResponseHeaders(200, data.length);
            exchange.getResponseBody().write(data);
            exchange.close();
        });
        slow.start();
        try {
            long startTime = System.currentTimeMillis();
            nextStarted(start(launchIntent()).get());
            long elapsed = System.currentTimeMillis() - startTime;
            // At least 2000 ms because the data takes that long. The 3400 ms ceiling stays below
            // 2000 + 1500, so a splash that waited its 1.5 s again after the data arrived would
            // fail, while 1400 ms is left for the launch itself.
            assertTrue("took " + elapsed + " ms", elapsed >= 2000 && elapsed < 3400);
        } finally {
            // Stopped in finally so the port is freed even when the assertion fails; 0 means no
            // grace period for open exchanges.
            slow.stop(0);
        }
    }
}
