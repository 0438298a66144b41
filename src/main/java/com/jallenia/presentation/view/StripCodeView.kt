/*
 * Contract for a view that shows or hides a strip-code payload; only the latest call is kept for
 * replay.
 */
package com.jallenia.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface StripCodeView : MvpView {
    fun showStripCode(payload: String?)
}
