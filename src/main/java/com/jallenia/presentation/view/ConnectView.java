/*
 * Declares the calls a presenter can make on the connect screen: progress, a title, the visibility
 * of the Facebook, Google, email and separator elements, error reporting and moving to the main
 * activity.
 */
package com.jallenia.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ConnectView extends MvpView {

    void showProgress();

    void hideProgress();

    void showTitle(String msg);

    void showFacebookView(boolean isShow);

    void showGoogleView(boolean isShow);

    void showEmailView(boolean isShow);

    void showSeparator(boolean isShow);

    /**
     * Overrides the interface-wide AddToEndSingleStrategy, so this call is delivered once and not
     * replayed.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onErrorOccurred(String msg);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void startMainActivity();

}
