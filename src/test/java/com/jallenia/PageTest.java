/*
 * Checks the pages screen opened from a main screen menu row and the details screen opened from a
 * card. Each test reaches the pages as a user does. It opens the main screen, taps a menu row,
 * starts the pages intent that the tap produced and waits for the first card. It then taps the
 * card, or a part of it, and reads the next started intent. In the served data, rows 1 to 4 hold a
 * video page, a web view page, a browser page and a clipboard page. The last test sends intents
 * through a Parcel to check that the Login and page items survive being written and read back.
 */
package com.jallenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jallenia.model.Login;
import com.jallenia.model.PageItem;
import com.jallenia.ui.ConnectActivity;
import com.jallenia.ui.page.PageActivity;
import com.jallenia.ui.page.PageDetailsActivity;
import com.jallenia.ui.webview.WebViewActivity;
import com.jallenia.utils.Constant;

import java.util.List;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The pages of a menu row and a page's details. Native graphics measure the text,
 * so a long description is cut as on a device.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageTest extends AppTestCase {

    /**
     * Opens the pages of a menu row from the main screen, as a user does.
     */
    private static PageActivity openPages(int menuRow) {
        // The main screen's tap only yields the intent. The pages screen is then started with it
        // here.
        Intent pages = MainTest.openMenuRow(MainTest.openMain(), menuRow);
        PageActivity activity = AppTestCase.<PageActivity>start(pages).get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Cards are bound after the screen's layout, so the first one is awaited before any card
        // is read.
        waitFor("the cards", () -> list.findViewHolderForAdapterPosition(0) != null);
        return activity;
    }

    private static View card(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView;
    }

    private static Intent tapCard(int menuRow) {
        PageActivity activity = openPages(menuRow);
        click(card(activity));
        // Returns null when the tap starts no screen, as it does with an unknown page type.
        return org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsCardsAndVideoCardOpensPlayer() {
        PageActivity activity = openPages(1);
        assertEquals("Videos", ((TextView) activity.findViewById(R.id.header_title)).getText().toString());
        List<String> texts = shownTexts(card(activity));
        // The title is the card's first text and the call-to-action "Watch" is its last.
        assertEquals("Getting started", texts.get(0));
        assertEquals("Watch", texts.get(texts.size() - 1));

        click(card(activity));

        Intent player = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, player.getAction());
        assertEquals("video/*", player.getType());
        assertEquals("https://example.com/video1.mp4", player.getDataString());
    }

    @Test
    public void eachPageTypeActs() {
        Intent webView = tapCard(2);
        assertEquals(WebViewActivity.class.getName(), webView.getComponent().getClassName());
        assertEquals("https://example.com/tips", webView.getStringExtra(Constant.EXTRA_URL));
        assertEquals("Ten tips", webView.getStringExtra(Constant.EXTRA_TITLE));

        Intent browser = tapCard(3);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // A browser page sets no MIME type, only the URL.
        assertEquals(null, browser.getType());
        assertEquals("https://example.com/deals", browser.getDataString());

        tapCard(4);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // A clipboard page copies its code and shows the same toast as the main screen's clipboard
        // mode.
        assertEquals("JALLE10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.url_has_been_copied_to_your_clipboard),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownPageTypeShowsError() throws Exception {
        // Menu item 0, which is row 1, gets a page type the screen does not handle.
        serveData(data -> menuItem(data, 0).addProperty("pages_type", "podcast"));

        Intent started = tapCard(1);

        // Nothing is started, and the generic error dialog shows instead.
        assertEquals(null, started);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_something_went_wrong), shownDialogMessage());
    }

    @Test
    public void readMoreOpensDetailsWhoseButtonActs() {
        PageActivity activity = openPages(3);
        View readMore = card(activity).findViewById(R.id.read_more);
        // Read more becomes visible after the description is measured. The class's native graphics
        // mode lets that measurement cut the text, and the wait covers the delay.
        waitFor("read more", () -> readMore.getVisibility() == View.VISIBLE);

        // Tapping the description area opens the details.
        click(card(activity).findViewById(R.id.description_layout));
        Intent details = nextStarted(activity);
        assertEquals(PageDetailsActivity.class.getName(), details.getComponent().getClassName());
        PageDetailsActivity detailsActivity = AppTestCase.<PageDetailsActivity>start(details).get();
        assertTrue(((TextView) detailsActivity.findViewById(R.id.description)).getText().toString().startsWith("The deals of the week"));
        assertEquals("Weekly deals", ((TextView) detailsActivity.findViewById(R.id.header_title)).getText().toString());

        // The details screen's action button acts like the card: for this browser page it opens
        // the deals URL.
        click(detailsActivity.findViewById(R.id.action_button));

        assertEquals("https://example.com/deals", nextStarted(detailsActivity).getDataString());
    }

    private static Intent throughParcel(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Writing leaves the position at the end. Rewinding to 0 lets createFromParcel read
            // from the start.
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            // The Parcel is recycled even when reading throws.
            parcel.recycle();
        }
    }

    @Test
    public void loginAndPageItemsSurviveAnIntent() {
        Login login = new Login("Hello", true, false, true);
        Intent connect = throughParcel(ConnectActivity.newIntent(RuntimeEnvironment.getApplication(), login));
        // The Login is compared with equals after the round trip.
        assertEquals(login, Parcels.unwrap(connect.getParcelableExtra(Constant.EXTRA_LOGIN)));

        Intent pages = MainTest.openMenuRow(MainTest.openMain(), 3);
        List<PageItem> sent = Parcels.unwrap(pages.getParcelableExtra(Constant.EXTRA_PAGE_ITEMS));
        // The same list is unwrapped before and after the parcel round trip, so its fields can be
        // compared one by one.
        List<PageItem> received = Parcels.unwrap(throughParcel(pages).getParcelableExtra(Constant.EXTRA_PAGE_ITEMS));
        PageItem item = received.get(0);
        assertEquals(sent.size(), received.size());
        assertEquals("Weekly deals", item.getTitle());
        assertEquals(sent.get(0).getDescription(), item.getDescription());
        assertEquals("https://example.com/deals", item.getBannerURL());
        assertEquals(sent.get(0).getBannerImageURL(), item.getBannerImageURL());
        assertEquals("Open", item.getCfaText());
        // The rating must come back exactly, so the allowed delta is zero.
        assertEquals(3.5f, item.getRating(), 0f);
        assertEquals(PageItem.BROWSER_TYPE, item.getPageType());
    }
}
