/*
 * Forwards showStripCode to attached views and records it under AddToEndSingleStrategy, which
 * replaces any earlier showStripCode command, so a newly attached view receives only the most
 * recent payload, null included.
 */
package com.jallenia.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `StripCodeView$$State` : MvpViewState<StripCodeView>(), StripCodeView {
    override fun showStripCode(payload: String?) {
        val command = ShowStripCodeCommand(payload)
        mViewCommands.beforeApply(command)
        // Without views the call is only recorded, and the stored command is applied on attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showStripCode(payload)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowStripCodeCommand(val payload: String?) : ViewCommand<StripCodeView>("showStripCode",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: StripCodeView) {
            view.showStripCode(payload)
        }
    }
}
