/*
 * Records each FeedbackView call as a command in the inherited mViewCommands queue and forwards it
 * to every view in mViews, so views attaching later can be replayed the calls they missed. Each
 * method builds a command carrying its arguments and calls beforeApply. It returns early when no
 * view is attached; otherwise it calls the method on each view and then afterApply. Progress, hide
 * and success commands use AddToEndSingleStrategy and stay queued. Only the error command uses
 * OneExecutionStateStrategy and is delivered once.
 */
package com.jallenia.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class FeedbackView$$State extends MvpViewState<FeedbackView> implements FeedbackView {

    public class ShowProgressCommand extends ViewCommand<FeedbackView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        public void apply(FeedbackView view) {
            view.showProgress();
        }
    }
    public class HideProgressCommand extends ViewCommand<FeedbackView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        public void apply(FeedbackView view) {
            view.hideProgress();
        }
    }
    /**
     * Kept under AddToEndSingleStrategy, so a view that attaches after the feedback was sent still
     * receives onSuccessfullySent when the queue is replayed.
     */
    public class OnSuccessfullySentCommand extends ViewCommand<FeedbackView> {
        OnSuccessfullySentCommand() {
            super("onSuccessfullySent", AddToEndSingleStrategy.class);
        }

        public void apply(FeedbackView view) {
            view.onSuccessfullySent();
        }
    }
    public class OnErrorOccurredCommand extends ViewCommand<FeedbackView> {
        public final String message;

        OnErrorOccurredCommand(String msg) {
            super("onErrorOccurred", OneExecutionStateStrategy.class);
            this.message = msg;
        }

        public void apply(FeedbackView view) {
            view.onErrorOccurred(this.message);
        }
    }

    public void showProgress() {
        ViewCommand command = new ShowProgressCommand();
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (FeedbackView view : this.mViews) {
            view.showProgress();
        }

        this.mViewCommands.afterApply(command);
    }

    public void hideProgress() {
        ViewCommand command = new HideProgressCommand();
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (FeedbackView view : this.mViews) {
            view.hideProgress();
        }

        this.mViewCommands.afterApply(command);
    }

    public void onSuccessfullySent() {
        ViewCommand command = new OnSuccessfullySentCommand();
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (FeedbackView view : this.mViews) {
            view.onSuccessfullySent();
        }

        this.mViewCommands.afterApply(command);
    }

    public void onErrorOccurred(String msg) {
        // An error raised while no view is attached stays queued. It is shown once to the next
        // view that attaches, and afterApply then removes it.
        ViewCommand command = new OnErrorOccurredCommand(msg);
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (FeedbackView view : this.mViews) {
            view.onErrorOccurred(msg);
        }

        this.mViewCommands.afterApply(command);
    }


}
