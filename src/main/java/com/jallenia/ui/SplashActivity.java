/*
 * Start screen that routes the user once StartPresenter reports where to go. It opens either the
 * main screen or the connect screen with a Login, and finishes itself in both cases. Errors appear
 * in a dialog that is given finish as its callback.
 */
package com.jallenia.ui;

import android.support.annotation.NonNull;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.jallenia.R;
import com.jallenia.model.Login;
import com.jallenia.presentation.presenter.StartPresenter;
import com.jallenia.presentation.view.StartView;
import com.jallenia.ui.base.BaseActivity;
import com.jallenia.ui.main.MainActivity;
import com.jallenia.utils.Utils;

import org.jetbrains.annotations.NotNull;

public class SplashActivity extends BaseActivity implements StartView {

    private static final String TAG = Utils.generateTag(SplashActivity.class);

    @InjectPresenter
    StartPresenter startPresenter;

    /**
     * The library reaches this through SplashActivity$$PresentersBinder.providePresenter; it
     * builds a fresh presenter each time it is called.
     */
    @ProvidePresenter
    public StartPresenter provideStartPresenter() {
        return new StartPresenter();
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    public void startMainActivity() {
        startActivity(MainActivity.newIntent(this));
        // finish drops the splash from the back stack, so pressing back on the next screen does
        // not return here.
        finish();
    }

    @Override
    public void startConnectActivity(@NonNull Login login) {
        startActivity(ConnectActivity.newIntent(this, login));
        finish();
    }

    @Override
    public void showError(@NotNull String error) {
        // this::finish is passed as the dialog's callback, so the splash closes when the dialog
        // invokes it.
        dialogApi.showErrorDialog(error, this::finish);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

}
