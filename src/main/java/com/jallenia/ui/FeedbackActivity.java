/*
 * Screen where the user types feedback and sends it. A click on send hides the keyboard, trims the
 * text and passes it to FeedbackPresenter, which then calls back through the FeedbackView methods.
 * showProgress and hideProgress toggle the progress view, onSuccessfullySent shows a short toast
 * and closes the screen, and onErrorOccurred shows an error dialog. The views are bound inside
 * BaseActivity.onCreate, so they are usable only after super.onCreate returns.
 */
package com.jallenia.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.jallenia.R;
import com.jallenia.presentation.presenter.FeedbackPresenter;
import com.jallenia.presentation.view.FeedbackView;
import com.jallenia.ui.base.BaseActivity;
import com.jallenia.ui.view.ProgressView;
import com.jallenia.ui.view.StripView;
import com.jallenia.utils.SoftKeyboardHelper;
import com.jallenia.utils.Utils;

public class FeedbackActivity extends BaseActivity implements FeedbackView {

    /**
     * BaseActivity passes this tag to the image loader to pause, resume and cancel this screen's
     * requests.
     */
    private static final String TAG = Utils.generateTag(FeedbackActivity.class);

    @BindView(R.id.feedback)
    EditText feedbackView;
    @BindView(R.id.progress)
    ProgressView progressView;
    @BindView(R.id.stripView)
    StripView stripView;

    @InjectPresenter
    FeedbackPresenter feedbackPresenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, FeedbackActivity.class);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come after super.onCreate, which sets the layout, binds stripView and injects
        // dependencies; stripView receives this activity's MVP delegate.
        stripView.init(getMvpDelegate());
    }

    @OnClick({R.id.back_button, R.id.send_button})
    protected void onViewClick(View view) {
        // When clickController refuses a click, neither the back action nor the send action runs.
        if (clickController.isClickAllowed()) {
            switch (view.getId()) {
                case R.id.back_button:
                    onBackPressed();
                    break;
                case R.id.send_button:
                    SoftKeyboardHelper.hideSoftKeyboard(this);
                    // getText trims the input, so a field holding only spaces reaches the
                    // presenter as an empty string, and the presenter decides how to handle it.
                    String feedback = getText(feedbackView);
                    feedbackPresenter.sendFeedback(feedback);
                    break;
            }
        }
    }

    @Override
    public void onSuccessfullySent() {
        String message = getString(R.string.feedback_successfully_sent);
        // The application context keeps the toast independent of this activity, which finish
        // closes immediately afterwards.
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showProgress() {
        progressView.show();
    }

    @Override
    public void hideProgress() {
        progressView.hide();
    }

    @Override
    public void onErrorOccurred(String error) {
        dialogApi.show(dialogApi.getErrorDialog(error));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

}
