/*
 * Drives the connect screen as a user would and checks where each path leads: a typed name and
 * email, a Facebook or Google result handed back to the activity, the skip button, and a rotation.
 * A path that succeeds is checked the same way each time: the next started screen is the main one,
 * the "is_connected" preference is true, and, where a contact is sent, the test server has
 * recorded the expected JSON. Failing paths are checked by the dialog text, by the server
 * receiving nothing, and by the flag staying unset. Facebook and Google sign-in are simulated. The
 * test takes the intent the button started for a result and hands a made-up result back to the
 * activity.
 */
package com.jallenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.gson.JsonObject;
import com.jallenia.model.Login;
import com.jallenia.ui.ConnectActivity;
import com.jallenia.ui.SplashActivity;
import com.jallenia.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Connecting with name and email, Facebook or Google, and skipping.
 */
public class ConnectTest extends AppTestCase {

    /**
     * A message with all three flags on. In the visibility test, leaving only the second flag on
     * hides both social buttons, and leaving only the fourth flag on hides the email layout but
     * shows the Google button.
     */
    private static final Login ALL_OPTIONS = new Login("Connect to get our best picks every week", true, true, true);

    private ConnectActivity open(Login login) {
        // Goes through ConnectActivity.newIntent, so the Login reaches the activity as an intent
        // extra rather than being set on it afterwards.
        return AppTestCase.<ConnectActivity>start(ConnectActivity.newIntent(RuntimeEnvironment.getApplication(), login)).get();
    }

    /**
     * Both fields are overwritten before each tap, so one activity can be reused for several
     * attempts, as the validation test does.
     */
    private void connectWith(ConnectActivity activity, String name, String email) {
        ((EditText) activity.findViewById(R.id.full_name)).setText(name);
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        click(activity.findViewById(R.id.connect_button));
    }

    private static boolean isConnected() {
        // Reads from the default shared preferences. The result is false both when the flag was
        // never written and when it was written false.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("is_connected", false);
    }

    /**
     * A successful connect must do both things: start MainActivity next and leave the flag set.
     * Checking only the started screen would pass a path that navigates without remembering the
     * user.
     */
    private static void assertOpensMain(Activity activity) {
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(isConnected());
    }

    /**
     * Builds the contact in the shape the server records. Gson's JsonObject equality compares
     * members, so assertEquals compares content, not identity.
     */
    private static JsonObject contact(String firstName, String lastName, String email) {
        JsonObject contact = new JsonObject();
        contact.addProperty("firstname", firstName);
        contact.addProperty("lastname", lastName);
        contact.addProperty("email", email);
        return contact;
    }

    @Test
    public void nameAndEmailConnectAndOpenMain() {
        ConnectActivity activity = open(ALL_OPTIONS);

        // The outer spaces are dropped and the name is split at its first space only. "  Ann Lee
        // Smith " gives first name "Ann" and last name "Lee  Smith", keeping the inner double
        // space.
        connectWith(activity, "  Ann Lee  Smith ", "ann@example.com");

        assertOpensMain(activity);
        assertEquals(contact("Ann", "Lee  Smith", "ann@example.com"), server.getContacts().get(0));
    }

    @Test
    public void showsMessageAndOnlyTheLoginOptionsTurnedOn() {
        ConnectActivity all = open(ALL_OPTIONS);
        // The message shown is the one carried by the Login passed in.
        assertEquals(ALL_OPTIONS.getMsg(), ((android.widget.TextView) all.findViewById(R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, all.findViewById(R.id.separator).getVisibility());
        assertEquals(View.VISIBLE, all.findViewById(R.id.connect_with_fb_button).getVisibility());

        // Across the three cases, the separator shows only in the first, where the email form and
        // both social buttons are all on.
        ConnectActivity emailOnly = open(new Login("m", true, false, false));
        assertEquals(View.GONE, emailOnly.findViewById(R.id.separator).getVisibility());
        assertEquals(View.GONE, emailOnly.findViewById(R.id.connect_with_fb_button).getVisibility());
        assertEquals(View.GONE, emailOnly.findViewById(R.id.connect_with_google_button).getVisibility());

        ConnectActivity googleOnly = open(new Login("m", false, false, true));
        // With the email flag off, the whole email layout is hidden, not just its fields.
        assertEquals(View.GONE, googleOnly.findViewById(R.id.email_layout).getVisibility());
        assertEquals(View.GONE, googleOnly.findViewById(R.id.separator).getVisibility());
        assertEquals(View.VISIBLE, googleOnly.findViewById(R.id.connect_with_google_button).getVisibility());
    }

    @Test
    public void invalidNameOrEmailShowsItsErrorAndSendsNothing() {
        ConnectActivity activity = open(ALL_OPTIONS);

        // A single word is refused as a name, and so is a blank one. "ann@example", which has no
        // domain suffix, is refused as an email, and so is an empty string.
        connectWith(activity, "Ann", "ann@example.com");
        assertEquals(activity.getString(R.string.error_invalid_name), shownDialogMessage());
        connectWith(activity, "   ", "ann@example.com");
        assertEquals(activity.getString(R.string.error_invalid_name), shownDialogMessage());
        connectWith(activity, "Ann Lee", "ann@example");
        assertEquals(activity.getString(R.string.error_invalid_email), shownDialogMessage());
        connectWith(activity, "Ann Lee", "");
        assertEquals(activity.getString(R.string.error_invalid_email), shownDialogMessage());

        // After four refused attempts nothing was posted and the flag is still unset, so each
        // refusal comes before any request.
        assertTrue(server.getContacts().isEmpty());
        assertFalse(isConnected());
    }

    @Test
    public void networkFailureShowsNetworkError() {
        ConnectActivity activity = open(ALL_OPTIONS);
        // Stopping the server before the tap makes the request itself fail, which must map to the
        // network error rather than the generic one.
        server.stop();

        connectWith(activity, "Ann Lee", "ann@example.com");

        // The answer arrives asynchronously, so the dialog is awaited before its text is compared.
        waitFor("the error", () -> shownDialogMessage() != null);
        assertEquals(activity.getString(R.string.error_network_connect), shownDialogMessage());
        assertFalse(isConnected());
    }

    private static Intent facebookAccount(String firstName, String lastName, String email) {
        Intent result = new Intent();
        result.putExtra("first_name", firstName);
        result.putExtra("last_name", lastName);
        // With a null email the extra is left out entirely rather than stored as null.
        if (email != null) {
            result.putExtra("email", email);
        }
        return result;
    }

    /**
     * The sign-in screen the button starts for a result.
     */
    private static ShadowActivity.IntentForResult signInScreen(ConnectActivity activity, int buttonId) {
        click(activity.findViewById(buttonId));
        // Robolectric also records startActivityForResult among plain started activities. Removing
        // that entry here means a later nextStarted or getNextStartedActivity sees only what the
        // screen starts after the result.
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static ShadowActivity.IntentForResult facebookLogin(ConnectActivity activity) {
        ShadowActivity.IntentForResult login = signInScreen(activity, R.id.connect_with_fb_button);
        // The request code must belong to the Facebook SDK, so the faked result is routed to its
        // callback rather than handled as another result.
        assertTrue(FacebookSdk.isFacebookRequestCode(login.requestCode));
        return login;
    }

    @Test
    public void facebookAccountConnects() {
        ConnectActivity activity = open(ALL_OPTIONS);
        ShadowActivity.IntentForResult login = facebookLogin(activity);

        // First name, last name and email arrive as separate extras and are sent to the server as
        // they are.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, facebookAccount("Ann", "Lee", "ann@example.com"));

        assertOpensMain(activity);
        assertEquals(contact("Ann", "Lee", "ann@example.com"), server.getContacts().get(0));
    }

    @Test
    public void facebookWithoutEmailFillsTheFields() {
        ConnectActivity activity = open(ALL_OPTIONS);
        ShadowActivity.IntentForResult login = facebookLogin(activity);

        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, facebookAccount("Ann", "Lee", null));
        // The fields are filled asynchronously, so the name field's length is awaited. Without an
        // email, the screen fills the form instead of sending a contact, joining the two names
        // with one space.
        waitFor("the fields", () -> ((EditText) activity.findViewById(R.id.full_name)).length() > 0);

        assertEquals("Ann Lee", ((EditText) activity.findViewById(R.id.full_name)).getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.email)).getText().toString());
        assertTrue(server.getContacts().isEmpty());
    }

    @Test
    public void facebookErrorShowsItsMessageAndCancelDoesNothing() {
        ConnectActivity activity = open(ALL_OPTIONS);
        ShadowActivity.IntentForResult login = facebookLogin(activity);

        // A cancel with no data shows no dialog and starts no screen.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertNull(shownDialogMessage());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A cancel that carries CallbackManager.EXTRA_ERROR shows that error text as it is.
        Intent error = new Intent().putExtra(CallbackManager.EXTRA_ERROR, "Login blocked");
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, error);
        assertEquals("Login blocked", shownDialogMessage());
    }

    /**
     * The server refuses a contact whose email is no address: the generic error shows.
     */
    @Test
    public void refusedContactShowsSomethingWentWrong() {
        ConnectActivity activity = open(ALL_OPTIONS);
        ShadowActivity.IntentForResult login = facebookLogin(activity);

        // Unlike the typed form, this path shows no invalid-email error for a malformed address.
        // The failure comes back from the server instead.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, facebookAccount("Ann", "Lee", "not-an-address"));

        waitFor("the error", () -> shownDialogMessage() != null);
        assertEquals(activity.getString(R.string.error_something_went_wrong), shownDialogMessage());
        assertFalse(isConnected());
    }

    @Test
    public void googleAccountConnects() {
        ConnectActivity activity = open(ALL_OPTIONS);
        ShadowActivity.IntentForResult signIn = signInScreen(activity, R.id.connect_with_google_button);

        // Google supplies one display name, which is split like a typed one: "Ann Lee" becomes
        // "Ann" and "Lee".
        Intent account = new Intent()
                .putExtra(GoogleSignInResult.EXTRA_DISPLAY_NAME, "Ann Lee")
                .putExtra(GoogleSignInResult.EXTRA_EMAIL, "ann@example.com");
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, account);

        assertOpensMain(activity);
        assertEquals(contact("Ann", "Lee", "ann@example.com"), server.getContacts().get(0));
    }

    @Test
    public void skipOpensMainAndTheNextStartGoesStraightThere() {
        ConnectActivity activity = open(ALL_OPTIONS);

        // Skipping also sets the connected flag, which assertOpensMain checks.
        click(activity.findViewById(R.id.skip_button));

        assertOpensMain(activity);
        // A freshly built splash reads that flag and goes directly to MainActivity.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    /**
     * The presenter lives on across a rotation, and the new screen gets the same state.
     */
    @Test
    public void rotationKeepsTheScreen() {
        ActivityController<ConnectActivity> controller =
                Robolectric.buildActivity(ConnectActivity.class, ConnectActivity.newIntent(RuntimeEnvironment.getApplication(),
                        new Login("m", true, false, false))).setup();
        // recreate destroys the activity and builds a new one from the same intent, as a
        // configuration change does.
        controller.recreate();
        ConnectActivity activity = controller.get();

        assertEquals("m", ((android.widget.TextView) activity.findViewById(R.id.message)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.connect_with_fb_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.separator).getVisibility());
        // The rebuilt screen still validates: a one-word name still brings up the name error on
        // the new instance.
        connectWith(activity, "Ann", "a@b.c");
        assertEquals(activity.getString(R.string.error_invalid_name), shownDialogMessage());
    }
}
