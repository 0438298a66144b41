/*
 * Displays a page whose title and URL arrive as intent extras set by newIntent. onCreate sets the
 * header text and loads the URL. The back button acts as the system back press when the click
 * controller allows the tap.
 */
package com.jallenia.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallenia.R;
import com.jallenia.ui.base.BaseActivity;
import com.jallenia.utils.Constant;
import com.jallenia.utils.Utils;

/**
 * Shows a web page under a header with its title. Links open in the same view.
 */
public class WebViewActivity extends BaseActivity {

    private static final String TAG = Utils.generateTag(WebViewActivity.class);

    @BindView(R.id.header_title)
    TextView titleView;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Both values travel under Constant's extra keys, which onCreate reads back.
     */
    public static Intent newIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(Constant.EXTRA_TITLE, title);
        intent.putExtra(Constant.EXTRA_URL, url);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing title extra gives null, which the TextView shows as empty text.
        titleView.setText(getIntent().getStringExtra(Constant.EXTRA_TITLE));
        // A plain WebViewClient keeps link navigation inside this view instead of passing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(Constant.EXTRA_URL));
    }

    @OnClick(R.id.back_button)
    protected void onViewClick(View view) {
        // Taps the click controller rejects are ignored.
        if (clickController.isClickAllowed()) {
            switch (view.getId()) {
                case R.id.back_button:
                    onBackPressed();
                    break;
            }
        }
    }
}
