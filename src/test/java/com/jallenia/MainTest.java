/*
 * Checks the main screen: the list built from the served data, where each row leads, the clipboard
 * mode the data can turn on, the feedback button, repeated taps and a failed load. The list holds
 * a logo row at position 0 followed by one row per menu item, so menu item n is row n + 1. Other
 * test classes reuse openMain, row and openMenuRow to reach the pages and notifications as a user
 * would. Tests that need other data change the served JSON through serveData before the screen
 * opens.
 */
package com.jallenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.firebase.jobdispatcher.GooglePlayDriver;
import com.jallenia.model.PageItem;
import com.jallenia.notification.NotificationService;
import com.jallenia.ui.FeedbackActivity;
import com.jallenia.ui.page.PageActivity;
import com.jallenia.ui.main.MainActivity;
import com.jallenia.ui.webview.WebViewActivity;
import com.jallenia.utils.Constant;

import java.util.List;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen.
 */
public class MainTest extends AppTestCase {

    /**
     * Opens the main screen and waits for its list.
     */
    static MainActivity openMain() {
        MainActivity activity = AppTestCase.<MainActivity>start(MainActivity.newIntent(RuntimeEnvironment.getApplication())).get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The adapter is set once the data arrives and rows are bound later, so both are awaited.
        // Row 0 being bound is what makes row(activity, 0) usable right after.
        waitFor("the list", () -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        return activity;
    }

    static View row(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Only works for a bound row. findViewHolderForAdapterPosition returns null otherwise, and
        // reading itemView then throws a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps a menu row and returns the pages screen's intent.
     */
    static Intent openMenuRow(MainActivity activity, int position) {
        // The tap starts the pages screen. Its intent is read off as the next started one and is
        // not started here.
        click(row(activity, position));
        return nextStarted(activity);
    }

    @Test
    public void listsLogoAndMenuAfterTheSplash() {
        // commit writes synchronously, so the splash built next reads the flag and goes straight
        // to the main screen. That screen's intent is captured without starting it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("is_connected", true).commit();
        Intent main = nextStarted(Robolectric.buildActivity(com.jallenia.ui.SplashActivity.class).setup().get());
        // The splash's answer is kept: the main screen asks the server nothing more.
        server.stop();
        MainActivity activity = AppTestCase.<MainActivity>start(main).get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits for the last of the five rows, position 4, to be bound before reading row texts.
        waitFor("the list", () -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(4) != null);

        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        // The logo row shows no text, while menu rows show their titles.
        assertEquals("[]", shownTexts(row(activity, 0)).toString());
        assertEquals("[Videos]", shownTexts(row(activity, 1)).toString());
        assertEquals("[Coupons]", shownTexts(row(activity, 4)).toString());
        // Opening the main screen also schedules the notification job.
        assertEquals(NotificationService.class, GooglePlayDriver.getScheduledJobs().get(0).getService());
    }

    @Test
    public void menuRowOpensItsPages() {
        // Row 1 is menu item 0. Its pages travel as a Parcels-wrapped list under EXTRA_PAGE_ITEMS,
        // and its title travels under EXTRA_TITLE.
        Intent pages = openMenuRow(openMain(), 1);

        assertEquals(PageActivity.class.getName(), pages.getComponent().getClassName());
        assertEquals("Videos", pages.getStringExtra(Constant.EXTRA_TITLE));
        List<PageItem> items = Parcels.unwrap(pages.getParcelableExtra(Constant.EXTRA_PAGE_ITEMS));
        assertEquals(1, items.size());
        assertEquals("Getting started", items.get(0).getTitle());
        assertEquals(PageItem.VIDEO_TYPE, items.get(0).getPageType());
    }

    @Test
    public void logoOpensBannerInBrowser() {
        MainActivity activity = openMain();

        click(row(activity, 0));

        Intent browser = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Without webview_banner, the logo opens the banner URL in an external viewer through
        // ACTION_VIEW.
        assertEquals("https://example.com/banner", browser.getDataString());
    }

    @Test
    public void logoOpensBannerInWebViewWhenAsked() throws Exception {
        // With webview_banner set to true, the same URL goes to WebViewActivity instead.
        serveData(data -> data.addProperty("webview_banner", true));
        MainActivity activity = openMain();

        click(row(activity, 0));

        Intent webView = nextStarted(activity);
        assertEquals(WebViewActivity.class.getName(), webView.getComponent().getClassName());
        assertEquals("https://example.com/banner", webView.getStringExtra(Constant.EXTRA_URL));
    }

    /**
     * Clipboard mode: the logo copies, and browser pages ("Browser" too) become clipboard pages.
     */
    @Test
    public void clipboardModeCopiesAndRewritesBrowserPages() throws Exception {
        serveData(data -> {
            data.addProperty("clipboard", true);
            // Menu item 0 is row 1, and its type becomes "Browser" with a capital letter. Row 3
            // keeps the browser type it is served with.
            menuItem(data, 0).addProperty("pages_type", "Browser");
        });
        MainActivity activity = openMain();

        click(row(activity, 0));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/banner", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.url_has_been_copied_to_your_clipboard), ShadowToast.getTextOfLatestToast());

        // Both rows, whichever spelling their browser type has, must reach the pages screen as
        // CLIPBOARD_LOCAL_TYPE.
        for (int position : new int[]{1, 3}) {
            List<PageItem> items = Parcels.unwrap(openMenuRow(activity, position).getParcelableExtra(Constant.EXTRA_PAGE_ITEMS));
            assertEquals(PageItem.CLIPBOARD_LOCAL_TYPE, items.get(0).getPageType());
        }
    }

    @Test
    public void clipboardModeWithoutMenuItemsListsTheLogo() throws Exception {
        serveData(data -> {
            data.addProperty("clipboard", true);
            // Without menu items, the list in clipboard mode holds the logo row alone, so the
            // count is 1.
            data.getAsJsonObject("layout").remove("menu_items");
        });

        RecyclerView list = openMain().findViewById(R.id.recycler_view);

        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void feedbackButtonOpensFeedback() {
        MainActivity activity = openMain();

        click(activity.findViewById(R.id.feedback_button));

        assertEquals(FeedbackActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /**
     * A second tap within the click pause is dropped.
     */
    @Test
    public void quickSecondTapIsDropped() {
        MainActivity activity = openMain();
        View feedback = activity.findViewById(R.id.feedback_button);

        // click followed at once by performClick falls within the pause.
        click(feedback);
        feedback.performClick();

        assertEquals(FeedbackActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The dropped second tap must have started nothing.
        assertEquals(null, org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void errorShowsDialogAndHidesIndicator() {
        // The server is stopped before the screen opens, so its first load fails.
        server.stop();
        MainActivity activity = AppTestCase.<MainActivity>start(MainActivity.newIntent(RuntimeEnvironment.getApplication())).get();

        waitFor("the error", () -> shownDialogMessage() != null);
        assertEquals(activity.getString(R.string.error_network_connect), shownDialogMessage());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        // No adapter is set after a failed load.
        assertTrue(((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter() == null);
    }
}
