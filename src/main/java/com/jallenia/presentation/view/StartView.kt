/*
 * Declares the start screen's view contract: open the connect screen with a Login, open the main
 * screen, or show an error message.
 */
package com.jallenia.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.jallenia.model.Login

interface StartView : MvpView {
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun startConnectActivity(login: Login)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun startMainActivity()

    /**
     * Skipped when no view is attached, so errors are never replayed to a later view.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun showError(msg: String)
}
