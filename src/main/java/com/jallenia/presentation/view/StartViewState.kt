/*
 * Relays each StartView call to every attached view and records it as a command whose strategy
 * decides whether it is replayed later. Each method builds a command, lets the command queue take
 * it through beforeApply, forwards the call to the views, then lets the queue react through
 * afterApply. The inner command classes carry the arguments needed for a replay.
 */
package com.jallenia.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.jallenia.model.Login

class `StartView$$State` : MvpViewState<StartView>(), StartView {
    override fun startConnectActivity(login: Login) {
        val command = StartConnectActivityCommand(login)
        mViewCommands.beforeApply(command)
        // With no attached view the method returns before afterApply, so a one-execution command
        // stays queued and is delivered once a view attaches, while a skipped command is lost.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.startConnectActivity(login)
        }
        mViewCommands.afterApply(command)
    }

    override fun startMainActivity() {
        val command = StartMainActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.startMainActivity()
        }
        mViewCommands.afterApply(command)
    }

    override fun showError(msg: String) {
        val command = ShowErrorCommand(msg)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(msg)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the Login so a replay reopens the connect screen with the same value.
     */
    inner class StartConnectActivityCommand(val login: Login) : ViewCommand<StartView>("startConnectActivity",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: StartView) {
            view.startConnectActivity(login)
        }
    }

    inner class StartMainActivityCommand : ViewCommand<StartView>("startMainActivity",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: StartView) {
            view.startMainActivity()
        }
    }

    inner class ShowErrorCommand(val msg: String) : ViewCommand<StartView>("showError", SkipStrategy::class.java) {
        override fun apply(view: StartView) {
            view.showError(msg)
        }
    }
}
