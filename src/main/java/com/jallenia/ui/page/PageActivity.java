/*
 * Shows a titled, scrollable list of page items passed in through the launching Intent. newIntent
 * packs a title and a Parceler-wrapped list, and onCreate hands the Intent to initActivity.
 * initActivity fills the header, initialises the strip view and gives the list to a PageAdapter.
 * The adapter reports taps back through the two OnItemClickListener methods, which either run the
 * shared item action or open PageDetailsActivity for one item. Every click path here checks
 * clickController before acting.
 */
package com.jallenia.ui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallenia.R;
import com.jallenia.model.PageItem;
import com.jallenia.ui.base.BaseActivity;
import com.jallenia.ui.view.StripView;
import com.jallenia.utils.Constant;
import com.jallenia.utils.Utils;

import java.util.List;

import org.parceler.Parcels;

public class PageActivity extends BaseActivity implements PageAdapter.OnItemClickListener {

    private static final String TAG = Utils.generateTag(PageActivity.class);

    @BindView(R.id.header_title)
    TextView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.stripView)
    StripView stripView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_page;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    /**
     * The items are wrapped with Parceler so the list can travel as a Parcelable extra;
     * initActivity reads it back with the same key and unwraps it.
     */
    public static Intent newIntent(Context context, String title, List<PageItem> items) {
        Intent intent = new Intent(context, PageActivity.class);
        intent.putExtra(Constant.EXTRA_TITLE, title);
        intent.putExtra(Constant.EXTRA_PAGE_ITEMS, Parcels.wrap(items));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(getIntent());
    }

    @OnClick(R.id.back_button)
    protected void onViewClick(View view) {
        // A click passes only when clickController allows it; back_button is the only id bound to
        // this handler, so the switch has a single case.
        if (clickController.isClickAllowed()) {
            switch (view.getId()) {
                case R.id.back_button:
                    onBackPressed();
                    break;
            }
        }
    }

    @Override
    public void onPageItemClick(PageItem item) {
        if (clickController.isClickAllowed()) {
            Utils.onPageItemClick(this, item, dialogApi);
        }
    }

    @Override
    public void onReadMoreClick(PageItem item) {
        if (clickController.isClickAllowed()) {
            // The item's own title becomes the header title of the details screen.
            startActivity(PageDetailsActivity.newIntent(this, item.getTitle(), item));
        }
    }

    private void initActivity(Intent intent) {
        String title = intent.getStringExtra(Constant.EXTRA_TITLE);
        titleView.setText(title);

        stripView.init(getMvpDelegate());

        List<PageItem> items = Parcels.unwrap(intent.getParcelableExtra(Constant.EXTRA_PAGE_ITEMS));
        // With a null or empty list the method returns before any adapter is attached, so the list
        // stays blank; the title and strip view are already set by then.
        if (items == null || items.isEmpty()) {
            return;
        }
        // The activity passes itself as the click listener and its getTag() value as the image
        // loader tag for every row.
        PageAdapter adapter = new PageAdapter(this, getMvpDelegate(), getTag(), items, imageLoader, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
