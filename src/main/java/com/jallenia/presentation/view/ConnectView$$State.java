/*
 * Stands between a presenter and any attached ConnectView instances, recording every call as a
 * command so that views which attach later can be brought up to date. Each interface method wraps
 * its arguments in a matching ViewCommand subclass and registers it with the inherited
 * mViewCommands queue through beforeApply. It then forwards the call to every view in mViews and
 * calls afterApply. The strategy passed with each command decides what the queue keeps:
 * AddToEndSingleStrategy for progress, title and the four visibility toggles, and
 * OneExecutionStateStrategy for errors and for starting the main activity. Command arguments live
 * in final fields, so a replay uses the values from the original call.
 */
package com.jallenia.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class ConnectView$$State extends MvpViewState<ConnectView> implements ConnectView {

    /**
     * Carries no arguments. Under AddToEndSingleStrategy, a newer showProgress replaces the queued
     * one instead of stacking.
     */
    public class ShowProgressCommand extends ViewCommand<ConnectView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        public void apply(ConnectView view) {
            view.showProgress();
        }
    }
    /**
     * Progress on and off are separate commands, so both can sit in the queue and the later one
     * wins on replay. For example, showProgress, hideProgress, showProgress leaves hideProgress
     * followed by showProgress, so a new view ends up showing progress.
     */
    public class HideProgressCommand extends ViewCommand<ConnectView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        public void apply(ConnectView view) {
            view.hideProgress();
        }
    }
    /**
     * Keeps msg so that a view attaching later receives the title from the most recent call.
     */
    public class ShowTitleCommand extends ViewCommand<ConnectView> {
        public final String msg;

        ShowTitleCommand(String msg) {
            super("showTitle", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        public void apply(ConnectView view) {
            view.showTitle(this.msg);
        }
    }
    /**
     * Each of the four visibility commands is queued on its own. A new view therefore receives the
     * latest value for the Facebook, Google, email and separator toggles independently of one
     * another.
     */
    public class ShowFacebookViewCommand extends ViewCommand<ConnectView> {
        public final boolean isShow;

        ShowFacebookViewCommand(boolean isShow) {
            super("showFacebookView", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        public void apply(ConnectView view) {
            view.showFacebookView(this.isShow);
        }
    }
    public class ShowGoogleViewCommand extends ViewCommand<ConnectView> {
        public final boolean isShow;

        ShowGoogleViewCommand(boolean isShow) {
            super("showGoogleView", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        public void apply(ConnectView view) {
            view.showGoogleView(this.isShow);
        }
    }
    public class ShowEmailViewCommand extends ViewCommand<ConnectView> {
        public final boolean isShow;

        ShowEmailViewCommand(boolean isShow) {
            super("showEmailView", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        public void apply(ConnectView view) {
            view.showEmailView(this.isShow);
        }
    }
    public class ShowSeparatorCommand extends ViewCommand<ConnectView> {
        public final boolean isShow;

        ShowSeparatorCommand(boolean isShow) {
            super("showSeparator", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        public void apply(ConnectView view) {
            view.showSeparator(this.isShow);
        }
    }
    /**
     * Uses OneExecutionStateStrategy, so an error message is delivered once rather than replayed
     * to each view that attaches afterwards.
     */
    public class OnErrorOccurredCommand extends ViewCommand<ConnectView> {
        public final String message;

        OnErrorOccurredCommand(String msg) {
            super("onErrorOccurred", OneExecutionStateStrategy.class);
            this.message = msg;
        }

        public void apply(ConnectView view) {
            view.onErrorOccurred(this.message);
        }
    }

    /**
     * Also delivered once, so a view that attaches after this call has been delivered does not
     * start the main activity a second time.
     */
    public class StartMainActivityCommand extends ViewCommand<ConnectView> {
        StartMainActivityCommand() {
            super("startMainActivity", OneExecutionStateStrategy.class);
        }

        public void apply(ConnectView view) {
            view.startMainActivity();
        }
    }

    @Override
    public void showProgress() {
        // Command creation and beforeApply come before the null or empty check, so the call is
        // recorded even when no view is attached. The early return then skips afterApply.
        ViewCommand command = new ShowProgressCommand();
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // Attached views get the call directly with the same arguments. The command's apply method
        // serves only replays to views that attach later.
        for (ConnectView view : this.mViews) {
            view.showProgress();
        }

        // Reached only when at least one view received the call. For OneExecutionStateStrategy
        // commands, this step drops the delivered command from the queue.
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        ViewCommand command = new HideProgressCommand();
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ConnectView view : this.mViews) {
            view.hideProgress();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showTitle(String msg) {
        ViewCommand command = new ShowTitleCommand(msg);
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ConnectView view : this.mViews) {
            view.showTitle(msg);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showFacebookView(boolean isShow) {
        ViewCommand command = new ShowFacebookViewCommand(isShow);
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ConnectView view : this.mViews) {
            view.showFacebookView(isShow);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showGoogleView(boolean isShow) {
        ViewCommand command = new ShowGoogleViewCommand(isShow);
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ConnectView view : this.mViews) {
            view.showGoogleView(isShow);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showEmailView(boolean isShow) {
        ViewCommand command = new ShowEmailViewCommand(isShow);
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ConnectView view : this.mViews) {
            view.showEmailView(isShow);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showSeparator(boolean isShow) {
        ViewCommand command = new ShowSeparatorCommand(isShow);
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ConnectView view : this.mViews) {
            view.showSeparator(isShow);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void onErrorOccurred(String msg) {
        // Follows the same sequence as the other methods. With no view attached, the message stays
        // queued and is shown to the first view that attaches, then removed once delivered.
        ViewCommand command = new OnErrorOccurredCommand(msg);
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ConnectView view : this.mViews) {
            view.onErrorOccurred(msg);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void startMainActivity() {
        ViewCommand command = new StartMainActivityCommand();
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ConnectView view : this.mViews) {
            view.startMainActivity();
        }

        this.mViewCommands.afterApply(command);
    }


}
