/*
 * Returns a new `StartView$$State` on every call, typed as the MvpViewState that the
 * ViewStateProvider base class expects.
 */
package com.jallenia.presentation.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.jallenia.presentation.view.`StartView$$State`

open class `StartPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `StartView$$State`()
    }
}
