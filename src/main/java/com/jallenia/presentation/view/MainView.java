/*
 * Declares the calls a presenter makes on the main screen. The interface-level annotation gives
 * each call AddToEndSingleStrategy unless a method names its own.
 */
package com.jallenia.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.jallenia.model.AdapterItem;

import java.util.List;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface MainView extends MvpView {
    void showLoadingIndicator();

    void hideLoadingIndicator();

    /**
     * Errors use one-shot delivery, so they are not shown again when a view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onErrorOccurred(String errorMessage);

    void refreshScreen(List<AdapterItem> adapterItems);
}
