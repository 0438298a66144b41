package com.jallenia;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AppServer;

/**
 * Runs the app under Robolectric against the server stand-in, started here on the port that
 * server_host names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static AppServer server;

    @Before
    public void startServer() throws Exception {
        server = new AppServer(AppServer.DEFAULT_PORT, AppServer.DEFAULT_KEY, AppServer.DEFAULT_DATA).start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Serves the data file as changed by the given code from now on.
     */
    public static void serveData(Consumer<JsonObject> change) throws IOException {
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(AppServer.DEFAULT_DATA), UTF_8)).getAsJsonObject();
        change.accept(data);
        Path file = Files.createTempFile("app_data", ".json");
        Files.write(file, data.toString().getBytes(UTF_8));
        server.stop();
        server = new AppServer(AppServer.DEFAULT_PORT, AppServer.DEFAULT_KEY, file).start();
    }

    public static JsonObject menuItem(JsonObject data, int index) {
        return data.getAsJsonObject("layout").getAsJsonArray("menu_items").get(index).getAsJsonObject();
    }

    /**
     * The message of the error dialog on screen, or null when none is.
     */
    public static String shownDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Clicks a view as a user does: after the click debouncing's pause.
     */
    public static void click(View view) {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds; the network runs on its own threads.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Starts the activity an intent names, as Android would, up to resumed and visible.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits for the activity to start another one and returns that intent.
     */
    public static Intent nextStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor("a started activity", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * The texts of the shown text views, in layout order.
     */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            texts.add("[" + ((TextView) view).getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
