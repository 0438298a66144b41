/*
 * Drives the connect screen: it validates a name and email, from the form or a Google sign-in, and
 * sends them to the server. On success it marks the user as connected and opens the main screen.
 * The constructor injects dependencies and then sends view commands through the view state, before
 * any view is attached. The screen's options come from the Login passed in. Requests go out with
 * the device's advertising id on the rest scheduler. Results come back on the main thread, and
 * every request is added to the base class's disposables.
 */
package com.jallenia.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.jallenia.R;
import com.jallenia.data.rest.AppApiService;
import com.jallenia.data.rest.request.ConnectRequest;
import com.jallenia.model.AppError;
import com.jallenia.model.Login;
import com.jallenia.presentation.view.ConnectView;
import com.jallenia.utils.ErrorManager;
import com.jallenia.utils.FieldValidator;
import com.jallenia.utils.SharedPrefFacade;
import com.jallenia.utils.ThreadHolder;
import com.jallenia.utils.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@InjectViewState
public class ConnectPresenter extends BaseMvpPresenter<ConnectView> {

    @Inject
    ErrorManager errorManager;
    @Inject
    ThreadHolder threadHolder;
    @Inject
    AppApiService appApiService;
    @Inject
    SharedPrefFacade sharedPrefFacade;

    public ConnectPresenter(Login login) {
        getAppComponent().inject(this);

        configureUi(login);
    }

    public void connect(GoogleSignInResult signInResult) {
        // A failed sign-in or a missing account does nothing and shows no error.
        GoogleSignInAccount account = signInResult.getSignInAccount();

        if (signInResult.isSuccess() && account != null) {
            connect(account.getDisplayName(), account.getEmail());
        }
    }

    public void connect(String name, String email) {
        name = name.trim();
        // A full name must contain at least one space after trimming. A single word such as "Ada"
        // is rejected.
        if (FieldValidator.isFieldsEmpty(name) || !name.contains(" ")) {
            String errorMessage = getString(R.string.error_invalid_name);
            getViewState().onErrorOccurred(errorMessage);
            return;
        }

        email = email.trim();
        if (FieldValidator.isFieldsEmpty(email) || !FieldValidator.isValidEmail(email)) {
            String errorMessage = getString(R.string.error_invalid_email);
            getViewState().onErrorOccurred(errorMessage);
            return;
        }

        // Splits at the first space and trims both parts. For example, "Ada  Lovelace King" gives
        // firstName "Ada" and lastName "Lovelace King", with the extra space trimmed away.
        String firstName = name.substring(0, name.indexOf(" ")).trim();
        String lastName = name.substring(name.indexOf(" ") + 1, name.length()).trim();

        connect(firstName, lastName, email);
    }

    public void connect(String firstname, String lastname, String email) {
        ConnectRequest request = new ConnectRequest(firstname, lastname, email);

        Disposable connectDisposable = Utils.getAdvertisingId(getAppContext(), sharedPrefFacade)
                .subscribeOn(threadHolder.getRest())
                .switchMap(advertisingId -> appApiService.connect(
                        getServerHashKey(),
                        advertisingId,
                        request))
                .observeOn(threadHolder.getMain())
                .doOnSubscribe(disposable -> getViewState().showProgress())
                .doFinally(() -> getViewState().hideProgress())
                .subscribe(
                        response -> {
                            if (response.isSuccess()) {
                                // The same flag that skip sets, so success and skipping lead to
                                // the same stored state.
                                sharedPrefFacade.saveConnected(true);
                                getViewState().startMainActivity();

                            } else {
                                // A reply that arrives but reports failure gets a generic message.
                                // Network and parse errors go through ErrorManager below.
                                String errorMessage = getString(R.string.error_something_went_wrong);
                                getViewState().onErrorOccurred(errorMessage);
                            }
                        },
                        error -> {
                            AppError appError = errorManager.getAppError(error);
                            getViewState().onErrorOccurred(appError.getMessage());
                        }
                );
        addToDisposables(connectDisposable);
    }

    public void skip() {
        sharedPrefFacade.saveConnected(true);
        getViewState().startMainActivity();
    }

    private void configureUi(Login login) {
        ConnectView view = getViewState();
        view.showTitle(login.getMsg());
        view.showFacebookView(login.getFacebook());
        view.showGoogleView(login.getGoogle());
        view.showEmailView(login.getEmail());
        // The separator appears only when the email form and at least one social option are both
        // shown. For example, facebook false, google true and email true gives true.
        view.showSeparator((login.getFacebook() || login.getGoogle()) && login.getEmail());
    }
}
