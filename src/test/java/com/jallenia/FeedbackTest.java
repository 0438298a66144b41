/*
 * Checks the feedback screen from typing to the server's answer, the strip banner on that screen,
 * and the web view screen. Screen tests type into the feedback field and tap send. They then read
 * the feedback the server recorded, the dialog, the toast, and whether the activity is finishing.
 * One test drives FeedbackPresenter alone with a view that records each callback, which shows the
 * order in which the presenter calls its view. The strip tests change the served data and open the
 * main screen first, so that data is loaded before the feedback screen's strip gets its answer.
 */
package com.jallenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.jallenia.presentation.presenter.FeedbackPresenter;
import com.jallenia.presentation.view.FeedbackView;
import com.jallenia.ui.FeedbackActivity;
import com.jallenia.ui.view.StripView;
import com.jallenia.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback, the strip banner on its screen, and the web view screen.
 */
public class FeedbackTest extends AppTestCase {

    private static FeedbackActivity openFeedback() {
        return AppTestCase.<FeedbackActivity>start(FeedbackActivity.newIntent(RuntimeEnvironment.getApplication())).get();
    }

    private static void send(FeedbackActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.feedback)).setText(text);
        click(activity.findViewById(R.id.send_button));
    }

    @Test
    public void feedbackIsSentThenScreenCloses() {
        FeedbackActivity activity = openFeedback();

        // The screen trims before sending: "  Great app  " is recorded as "Great app".
        send(activity, "  Great app  ");

        // Finishing follows the asynchronous answer, so it is awaited before the server and the
        // toast are checked.
        waitFor("the screen to close", activity::isFinishing);
        assertEquals("Great app", server.getFeedback().get(0).get("message").getAsString());
        assertEquals(activity.getString(R.string.feedback_successfully_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackShowsItsError() {
        FeedbackActivity activity = openFeedback();

        // Whitespace alone is refused as empty before any request is made.
        send(activity, "   ");

        assertEquals(activity.getString(R.string.error_empty_feedback), shownDialogMessage());
        assertTrue(server.getFeedback().isEmpty());
    }

    @Test
    public void networkFailureShowsErrorAndKeepsScreen() {
        FeedbackActivity activity = openFeedback();
        server.stop();

        send(activity, "Great app");

        waitFor("the error", () -> shownDialogMessage() != null);
        assertEquals(activity.getString(R.string.error_network_connect), shownDialogMessage());
        // After a failure the progress indicator is hidden again and the screen stays open.
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertTrue(!activity.isFinishing());
    }

    /**
     * The presenter sends whitespace as it is; the server refuses it.
     */
    @Test
    public void refusedFeedbackShowsSomethingWentWrong() {
        List<String> calls = new ArrayList<>();
        FeedbackPresenter presenter = new FeedbackPresenter();
        // The view puts method names and error messages into one list, so the final toString
        // compares the whole sequence in order.
        presenter.attachView(new FeedbackView() {
            public void showProgress() { calls.add("showProgress"); }
            public void hideProgress() { calls.add("hideProgress"); }
            public void onSuccessfullySent() { calls.add("sent"); }
            public void onErrorOccurred(String msg) { calls.add(msg); }
        });

        presenter.sendFeedback("   ");

        // Three entries mean the answer has fully arrived. The order is progress shown, then the
        // error, then progress hidden, so the error comes before hideProgress.
        waitFor("the answer", () -> calls.size() == 3);
        String error = RuntimeEnvironment.getApplication().getString(R.string.error_something_went_wrong);
        assertEquals("[showProgress, " + error + ", hideProgress]", calls.toString());
    }

    @Test
    public void stripShowsIframeAndItsLinkOpensBrowser() {
        FeedbackActivity activity = openFeedback();
        StripView strip = activity.findViewById(R.id.stripView);
        // The strip is shown asynchronously, so its visibility is awaited.
        waitFor("the strip", () -> strip.getVisibility() == View.VISIBLE);

        assertTrue(shadowOf(strip).getLastLoadData().data.contains("<a href=\"https://example.com/offer\""));
        // A tap on the link inside the iframe is simulated through the strip's WebViewClient. The
        // URL comes out as an ACTION_VIEW intent.
        shadowOf(strip).getWebViewClient().shouldOverrideUrlLoading(strip, "https://example.com/offer");
        Intent browser = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/offer", browser.getDataString());
    }

    /**
     * The strip's visibility for the given strip_code type (null: no strip_code), once the main
     * screen has loaded the data and the feedback screen's strip has its answer.
     */
    private static int stripVisibilityFor(String type) throws Exception {
        serveData(data -> {
            // A null type removes strip_code from the layout altogether. Any other value replaces
            // only its type field.
            if (type == null) {
                data.getAsJsonObject("layout").remove("strip_code");
            } else {
                data.getAsJsonObject("layout").getAsJsonObject("strip_code").addProperty("type", type);
            }
        });
        // Opening the main screen first makes the changed data the data loaded before the feedback
        // screen's strip is decided.
        MainTest.openMain();
        FeedbackActivity activity = openFeedback();
        waitFor("the answer", () -> true);
        return activity.findViewById(R.id.stripView).getVisibility();
    }

    @Test
    public void stripShowsForIframeInAnyCase() throws Exception {
        // A type spelled "IFrame", with those capitals, still shows the strip.
        assertEquals(View.VISIBLE, stripVisibilityFor("IFrame"));
    }

    @Test
    public void stripHidesForAnotherType() throws Exception {
        // An "image" type hides the strip.
        assertEquals(View.GONE, stripVisibilityFor("image"));
    }

    @Test
    public void stripHidesWithoutStripCode() throws Exception {
        assertEquals(View.GONE, stripVisibilityFor(null));
    }

    @Test
    public void webViewScreenShowsTitleLoadsUrlAndBackCloses() {
        WebViewActivity activity = AppTestCase.<WebViewActivity>start(
                WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), "Ten tips", "https://example.com/tips")).get();

        assertEquals("Ten tips", ((TextView) activity.findViewById(R.id.header_title)).getText().toString());
        // The URL passed in the intent is loaded into the web view as it is.
        assertEquals("https://example.com/tips", shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
        click(activity.findViewById(R.id.back_button));
        assertTrue(activity.isFinishing());
    }
}
