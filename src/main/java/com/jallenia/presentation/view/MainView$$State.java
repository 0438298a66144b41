/*
 * Records each MainView call as a command and forwards it to every attached view, so that stored
 * commands can later be replayed to bring a view up to date. Each public method does the same four
 * steps: build a command, pass it to mViewCommands.beforeApply, call the same method on each view
 * in mViews, then pass it to afterApply. When no view is attached, the method returns right after
 * beforeApply, so the command is kept but afterApply does not run. The strategy class given to
 * each command's constructor decides how the stored queue treats it.
 */
package com.jallenia.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.jallenia.model.AdapterItem;

import java.util.List;

public class MainView$$State extends MvpViewState<com.jallenia.presentation.view.MainView> implements com.jallenia.presentation.view.MainView {

    /**
     * Replays showLoadingIndicator on one view. It is tagged with AddToEndSingleStrategy, so under
     * Moxy's rules only the latest command of this kind stays in the queue, placed at the end.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<com.jallenia.presentation.view.MainView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.jallenia.presentation.view.MainView view) {
            view.showLoadingIndicator();
        }
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        // beforeApply runs before the early return, so the command is recorded even while no view
        // is attached.
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        // mViews may be null or empty when nothing is attached; returning here skips both the view
        // calls and afterApply.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.jallenia.presentation.view.MainView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<com.jallenia.presentation.view.MainView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.jallenia.presentation.view.MainView view) {
            view.hideLoadingIndicator();
        }
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        // The show and hide commands are stored separately, so the queue can hold the latest of
        // each, ordered by when they were called.
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.jallenia.presentation.view.MainView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Uses OneExecutionStateStrategy, so under Moxy's rules the error reaches the views once and
     * is not replayed to views that attach later.
     */
    public class OnErrorOccurredCommand extends ViewCommand<com.jallenia.presentation.view.MainView> {
        /**
         * Captured so that applying the command passes the same text the presenter sent.
         */
        public final String errorMessage;

        OnErrorOccurredCommand(String errorMessage) {
            super("onErrorOccurred", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(com.jallenia.presentation.view.MainView view) {
            view.onErrorOccurred(errorMessage);
        }
    }

    @Override
    public void onErrorOccurred(String errorMessage) {
        OnErrorOccurredCommand onErrorOccurredCommand = new OnErrorOccurredCommand(errorMessage);
        mViewCommands.beforeApply(onErrorOccurredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.jallenia.presentation.view.MainView view : mViews) {
            view.onErrorOccurred(errorMessage);
        }

        mViewCommands.afterApply(onErrorOccurredCommand);
    }

    public class RefreshScreenCommand extends ViewCommand<com.jallenia.presentation.view.MainView> {
        /**
         * Holds the list reference exactly as passed; every view that this command is applied to
         * receives that same list object.
         */
        public final List<AdapterItem> adapterItems;

        RefreshScreenCommand(List<AdapterItem> adapterItems) {
            super("refreshScreen", AddToEndSingleStrategy.class);
            this.adapterItems = adapterItems;
        }

        @Override
        public void apply(com.jallenia.presentation.view.MainView view) {
            view.refreshScreen(adapterItems);
        }
    }

    @Override
    public void refreshScreen(List<AdapterItem> adapterItems) {
        RefreshScreenCommand refreshScreenCommand = new RefreshScreenCommand(adapterItems);
        mViewCommands.beforeApply(refreshScreenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.jallenia.presentation.view.MainView view : mViews) {
            view.refreshScreen(adapterItems);
        }

        mViewCommands.afterApply(refreshScreenCommand);
    }
}
