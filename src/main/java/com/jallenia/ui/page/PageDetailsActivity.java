/*
 * Shows one PageItem in full: the header title, item title, description, rating, action label and
 * banner image. newIntent puts the title and a Parceler-wrapped item into the Intent, and onCreate
 * hands that Intent to initActivity. initActivity fills every view and hooks the action button to
 * the shared item action. Both the back click and the action click pass through clickController
 * before acting.
 */
package com.jallenia.ui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.jallenia.R;
import com.jallenia.model.PageItem;
import com.jallenia.ui.base.BaseActivity;
import com.jallenia.ui.view.StripView;
import com.jallenia.utils.Constant;
import com.jallenia.utils.Utils;

import org.parceler.Parcels;

public class PageDetailsActivity extends BaseActivity {

    private static final String TAG = Utils.generateTag(PageDetailsActivity.class);

    @BindView(R.id.header_title)
    TextView headerTitleView;
    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.rating)
    SimpleRatingBar ratingView;
    @BindView(R.id.action_button)
    TextView actionButton;
    @BindView(R.id.description)
    TextView descriptionView;
    @BindView(R.id.stripView)
    StripView stripView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_page_details;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    /**
     * The extra keys and the Parceler wrapping must match the reads in initActivity; PageActivity
     * passes the item's title as the title.
     */
    public static Intent newIntent(Context context, String title, PageItem item) {
        Intent intent = new Intent(context, PageDetailsActivity.class);
        intent.putExtra(Constant.EXTRA_TITLE, title);
        intent.putExtra(Constant.EXTRA_PAGE_ITEM, Parcels.wrap(item));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(getIntent());
    }

    @OnClick(R.id.back_button)
    protected void onViewClick(View view) {
        // Only back_button is bound to this handler, and it acts only when clickController allows
        // the click.
        if (clickController.isClickAllowed()) {
            switch (view.getId()) {
                case R.id.back_button:
                    onBackPressed();
                    break;
            }
        }
    }

    private void initActivity(Intent intent) {
        String title = intent.getStringExtra(Constant.EXTRA_TITLE);
        headerTitleView.setText(title);

        stripView.init(getMvpDelegate());

        // There is no null check, unlike in PageActivity: the item is used straight away, so the
        // Intent must carry one put there by newIntent.
        PageItem pageItem = Parcels.unwrap(intent.getParcelableExtra(Constant.EXTRA_PAGE_ITEM));
        titleView.setText(pageItem.getTitle());
        descriptionView.setText(pageItem.getDescription());
        ratingView.setRating(pageItem.getRating());
        actionButton.setText(pageItem.getCfaText());
        String imageUrl = pageItem.getBannerImageURL();
        // getTag() is the loader tag here, just as PageAdapter receives its activity's tag for the
        // rows.
        imageLoader.loadWithoutAnimation(this, imageView, imageUrl, getTag());

        // The action button runs the same Utils.onPageItemClick that a row tap in PageActivity
        // runs, with this same item.
        actionButton.setOnClickListener(v -> {
            if (clickController.isClickAllowed()) {
                Utils.onPageItemClick(this, pageItem, dialogApi);
            }
        });
    }
}
