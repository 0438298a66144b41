/*
 * Declares what a presenter can tell the feedback screen: progress on or off, that the feedback
 * was sent, or an error message.
 */
package com.jallenia.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface FeedbackView extends MvpView {

    void showProgress();

    void hideProgress();

    void onSuccessfullySent();

    /**
     * Delivered once, unlike the interface-wide default.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onErrorOccurred(String msg);

}
