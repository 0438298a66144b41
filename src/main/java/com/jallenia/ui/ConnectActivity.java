/*
 * Screen that collects a full name and email, either typed in or fetched through Facebook or
 * Google sign-in, and hands them to ConnectPresenter. The presenter then drives what the screen
 * shows through the ConnectView methods. onCreate injects dependencies and then sets up a Facebook
 * callback manager and a Google API client; sign-in results come back through onActivityResult and
 * are routed by request code. For Facebook, a successful login triggers a Graph request for name
 * and email: if any of them is missing, the fields are prefilled for the user to complete,
 * otherwise the presenter is called directly. The presenter is built from the Login passed in the
 * start intent.
 */
package com.jallenia.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.jallenia.R;
import com.jallenia.model.FacebookInfo;
import com.jallenia.model.Login;
import com.jallenia.presentation.presenter.ConnectPresenter;
import com.jallenia.presentation.view.ConnectView;
import com.jallenia.ui.base.BaseActivity;
import com.jallenia.ui.main.MainActivity;
import com.jallenia.ui.view.ProgressView;
import com.jallenia.utils.Constant;
import com.jallenia.utils.SoftKeyboardHelper;
import com.jallenia.utils.Utils;

import javax.inject.Inject;

import org.parceler.Parcels;

import timber.log.Timber;

public class ConnectActivity extends BaseActivity implements ConnectView {
    private static final String TAG = Utils.generateTag(ConnectActivity.class);

    /**
     * Intent key under which newIntent stores the parceled Login and provideConnectPresenter reads
     * it back.
     */
    private static final String EXTRA_LOGIN = "extra_login";

    /**
     * Request code that onActivityResult matches to recognize the Google sign-in result.
     */
    private static final int GOOGLE_SIGN_IN_REQUEST_CODE = 10;

    /**
     * Set in initializeFacebook during onCreate; onActivityResult forwards Facebook results to it.
     */
    private CallbackManager callbackManager;
    private GoogleApiClient googleApiClient;

    @Inject
    Gson gson;

    @InjectPresenter
    ConnectPresenter connectPresenter;

    @BindView(R.id.email)
    EditText emailView;

    @BindView(R.id.full_name)
    EditText fullNameView;

    @BindView(R.id.progress)
    ProgressView progressView;

    @BindView(R.id.message)
    TextView messageView;

    @BindView(R.id.connect_with_fb_button)
    View fbButton;

    @BindView(R.id.connect_with_google_button)
    View googleButton;

    @BindView(R.id.separator)
    View separatorView;

    @BindView(R.id.email_layout)
    View emailLayout;

    /**
     * Starting the screen this way places the Login where provideConnectPresenter expects it.
     */
    public static Intent newIntent(@NonNull Context context, @NonNull Login login) {
        Intent intent = new Intent(context, ConnectActivity.class);
        intent.putExtra(EXTRA_LOGIN, Parcels.wrap(login));
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connect;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // gson is filled here and must be set before any Facebook Graph response is parsed in
        // getUserInfoFromFacebook.
        getActivityComponent().inject(this);
        initializeFacebook();
        initializeGooglePlus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook request codes are checked first. A code that is neither Facebook's nor
        // GOOGLE_SIGN_IN_REQUEST_CODE only shows a toast.
        if (FacebookSdk.isFacebookRequestCode(requestCode)) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            // The Google result goes to the presenter as is, whether sign-in succeeded or not.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            connectPresenter.connect(result);
        } else {
            Toast.makeText(this, "onActivityResult error", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.skip_button, R.id.connect_button, R.id.connect_with_fb_button, R.id.connect_with_google_button})
    protected void onViewClick(@NonNull View view) {
        // When clickController does not allow the click, the tap is ignored entirely.
        if (clickController.isClickAllowed()) {
            switch (view.getId()) {
                case R.id.skip_button:
                    connectPresenter.skip();
                    break;
                case R.id.connect_button:
                    onConnectButtonClick();
                    break;
                case R.id.connect_with_fb_button:
                    connectWithFacebook();
                    break;
                case R.id.connect_with_google_button:
                    connectWithGoogle();
                    break;
            }
        }
    }

    @OnEditorAction(R.id.email)
    protected boolean emailEditorAction(int id) {
        // Only the Done action submits the form; returning false for other actions leaves them to
        // the default handling.
        if (id == EditorInfo.IME_ACTION_DONE) {
            onConnectButtonClick();
            return true;
        }
        return false;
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
    public void showTitle(String text) {
        messageView.setText(text);
    }

    @Override
    public void showFacebookView(boolean isShow) {
        fbButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showGoogleView(boolean isShow) {
        googleButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmailView(boolean isShow) {
        emailLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSeparator(boolean isShow) {
        separatorView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onErrorOccurred(String errorMessage) {
        dialogApi.showErrorDialog(errorMessage);
    }

    @Override
    public void startMainActivity() {
        // finish removes this screen, so going back does not return to it.
        startActivity(MainActivity.newIntent(this));
        finish();
    }

    /**
     * Called through the presenters binder when the MVP library needs a new presenter; it reads
     * the Login that newIntent stored.
     */
    @ProvidePresenter
    ConnectPresenter provideConnectPresenter() {
        Login login = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_LOGIN));
        return new ConnectPresenter(login);
    }

    private void initializeGooglePlus() {
        // Requests the email scope in addition to the default sign-in.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        GoogleApiClient.OnConnectionFailedListener errorListener = result -> {
            Toast.makeText(this, result.getErrorMessage(), Toast.LENGTH_SHORT).show();
        };

        // enableAutoManage ties the client's connection to this activity's lifecycle; connection
        // failures show their message as a toast.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, errorListener)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    private void initializeFacebook() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                getUserInfoFromFacebook(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                Timber.d("FB onCancel()");
            }

            // On error, shows the exception message when there is one, then logs out so the next
            // attempt starts without the previous session.
            @Override
            public void onError(FacebookException exception) {
                if (!TextUtils.isEmpty(exception.getMessage())) {
                    dialogApi.showErrorDialog(exception.getMessage());
                }
                if (loginManager != null) {
                    loginManager.logOut();
                }
            }
        });
    }


    /**
     * Runs a Graph me request limited to first_name, last_name and email. The progress view is
     * shown before the async call and hidden in the callback. When the response carries an error,
     * info stays null, so the generic error dialog is shown as well, after the specific message if
     * that message is nonempty.
     */
    public void getUserInfoFromFacebook(@NonNull AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, (object, response) -> {
            FacebookInfo info = null;
            FacebookRequestError error = response.getError();
            if (error != null) {
                if (!TextUtils.isEmpty(error.getErrorMessage())) {
                    dialogApi.showErrorDialog(error.getErrorMessage());
                }
            } else {
                // Turns the returned JSON object into FacebookInfo through Gson.
                info = gson.fromJson(object.toString(), FacebookInfo.class);
            }
            hideProgress();
            if (info != null) {
                processUserInfoFromFacebook(info);
            } else {
                dialogApi.showErrorDialog(getString(R.string.error_something_went_wrong));
            }
        });
        // Shown before executeAsync so the indicator is visible while the request is pending.
        showProgress();
        Bundle params = new Bundle();
        params.putString("fields", "first_name,last_name,email");
        request.setParameters(params);
        request.executeAsync();
    }

    private void processUserInfoFromFacebook(@NonNull FacebookInfo info) {
        String firstName = info.getFirstName();
        // Null values become empty strings, so the checks and concatenation below never see null.
        if (firstName == null) {
            firstName = "";
        }
        String lastName = info.getLastName();
        if (lastName == null) {
            lastName = "";
        }
        String email = info.getEmail();
        if (email == null) {
            email = "";
        }

        if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName) || TextUtils.isEmpty(email)) {
            fullNameView.setText((firstName + " " + lastName).trim());
            emailView.setText(email);
        } else {
            connectPresenter.connect(firstName, lastName, email);
        }
    }

    private void connectWithFacebook() {
        LoginManager.getInstance().logInWithReadPermissions(this, Constant.FACEBOOK_PERMISSIONS);
    }

    private void connectWithGoogle() {
        // Does nothing if the client has not been built.
        if (googleApiClient != null) {
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
            startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE);
        }
    }

    private void onConnectButtonClick() {
        // Hides the keyboard, then passes the raw text of both fields; this screen does no
        // checking of its own.
        SoftKeyboardHelper.hideSoftKeyboard(this);
        connectPresenter.connect(fullNameView.getText().toString(), emailView.getText().toString());
    }
}
