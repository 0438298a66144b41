/*
 * Main screen driven by MainPresenter. It shows or hides the progress view, opens an error dialog,
 * and on refreshScreen installs a new MainAdapter over the given items with itself as the click
 * listener. Clicks pass only when the base activity's click controller allows them. The logo sends
 * its banner URL to a web view, the clipboard or the browser through Utils, and a menu row starts
 * the page screen with its title and pages.
 */
package com.jallenia.ui.main;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.jallenia.R;
import com.jallenia.model.AdapterItem;
import com.jallenia.model.LogoItem;
import com.jallenia.model.MenuItem;
import com.jallenia.presentation.presenter.MainPresenter;
import com.jallenia.presentation.view.MainView;
import com.jallenia.ui.FeedbackActivity;
import com.jallenia.ui.base.BaseActivity;
import com.jallenia.ui.page.PageActivity;
import com.jallenia.ui.view.ProgressView;
import com.jallenia.utils.Utils;

import java.util.List;

/**
 * Main screen: the logo and one row per menu item. A menu row opens its pages, the logo its
 * banner URL, and the feedback button the feedback screen.
 */
public class MainActivity extends BaseActivity implements MainView, MainAdapter.OnItemClickListener {

    private static final String TAG = Utils.generateTag(MainActivity.class);

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress)
    ProgressView progressView;

    /**
     * The MVP library's binder sets this field. The presenter is what calls the view methods
     * below.
     */
    @InjectPresenter
    MainPresenter mainPresenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @OnClick(R.id.feedback_button)
    protected void onViewClick(View view) {
        // The click controller is checked first, so taps it rejects are dropped.
        if (clickController.isClickAllowed()) {
            switch (view.getId()) {
                case R.id.feedback_button:
                    startActivity(FeedbackActivity.newIntent(this));
                    break;
            }
        }
    }

    @Override
    public void showLoadingIndicator() {
        progressView.show();
    }

    @Override
    public void hideLoadingIndicator() {
        progressView.hide();
    }

    @Override
    public void onErrorOccurred(String errorMessage) {
        dialogApi.showErrorDialog(errorMessage);
    }

    @Override
    public void refreshScreen(List<AdapterItem> adapterItems) {
        // Each refresh makes a new adapter and layout manager, replacing any earlier list. The
        // activity's tag is passed as the image loader tag.
        MainAdapter adapter = new MainAdapter(this, getMvpDelegate(), getTag(), adapterItems, imageLoader, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLogoClick(LogoItem item) {
        if (clickController.isClickAllowed()) {
            // The web-view flag wins over the clipboard flag when both are set. With neither flag
            // set, the banner URL goes to the browser.
            if (item.isWebviewBanner()) {
                Utils.startWebview(this, item.getBannerURL(), getString(R.string.app_name));
            } else if (item.isClipboard()) {
                Utils.copyToClipboard(this, item.getBannerURL());
            } else {
                Utils.startBrowser(this, item.getBannerURL());
            }
        }
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        if (clickController.isClickAllowed()) {
            // Passes the row's title and converted page items to the page screen.
            startActivity(PageActivity.newIntent(this, item.getTitle(), item.getPageItems()));
        }
    }
}
