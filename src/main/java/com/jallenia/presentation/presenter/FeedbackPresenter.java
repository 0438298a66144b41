/*
 * Sends a feedback message to the server for the feedback screen. An empty message is rejected
 * locally with an error, and no request is made. Otherwise the device's advertising id is fetched
 * on the rest scheduler and the message is posted with it. The outcome is reported on the main
 * thread as success or an error message. The subscription is added to the base class's
 * disposables, so it is dropped when the presenter is destroyed.
 */
package com.jallenia.presentation.presenter;

import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;
import com.jallenia.R;
import com.jallenia.data.rest.AppApiService;
import com.jallenia.data.rest.request.SendFeedbackRequest;
import com.jallenia.model.AppError;
import com.jallenia.presentation.view.FeedbackView;
import com.jallenia.utils.ErrorManager;
import com.jallenia.utils.SharedPrefFacade;
import com.jallenia.utils.ThreadHolder;
import com.jallenia.utils.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@InjectViewState
public class FeedbackPresenter extends BaseMvpPresenter<FeedbackView> {

    @Inject
    ErrorManager errorManager;
    @Inject
    ThreadHolder threadHolder;
    @Inject
    AppApiService appApiService;
    @Inject
    SharedPrefFacade sharedPrefFacade;

    public FeedbackPresenter() {
        // Injection happens in the constructor, so the fields are ready before any sendFeedback
        // call.
        getAppComponent().inject(this);
    }

    public void sendFeedback(String message) {
        if (isMessageInvalid(message)) {
            String errorMessage = getString(R.string.error_empty_feedback);
            getViewState().onErrorOccurred(errorMessage);

        } else {
            Disposable sendFeedback = Utils
                    .getAdvertisingId(getAppContext(), sharedPrefFacade)
                    .subscribeOn(threadHolder.getRest())
                    .switchMap((advertisingId) -> {
                        // The request is built inside switchMap, on the rest scheduler, once for
                        // each advertising id emitted.
                        SendFeedbackRequest request = new SendFeedbackRequest(message);

                        return appApiService.sendFeedback(
                                getServerHashKey(),
                                advertisingId,
                                request);
                    })
                    .observeOn(threadHolder.getMain())
                    .doOnSubscribe(disposable -> getViewState().showProgress())
                    .doFinally(() -> getViewState().hideProgress())
                    .subscribe(
                            response -> {
                                // A reply marked unsuccessful gets a generic message, while thrown
                                // errors are turned into messages by ErrorManager.
                                if (response.isSuccess()) {
                                    getViewState().onSuccessfullySent();

                                } else {
                                    String errorMessage = getString(R.string.error_something_went_wrong);
                                    getViewState().onErrorOccurred(errorMessage);
                                }
                            },
                            error -> {
                                AppError appError = errorManager.getAppError(error);
                                getViewState().onErrorOccurred(appError.getMessage());
                            }
                    );

            addToDisposables(sendFeedback);
        }
    }

    private boolean isMessageInvalid(String message) {
        // Only null or zero-length text fails. A message of only spaces is sent as it is.
        return TextUtils.isEmpty(message);
    }
}
