/*
 * Tells the MVP library which presenter field StripView has and how to fill it: one LOCAL field
 * named stripCodePresenter, whose presenter is created by providePresenter and assigned by bind.
 */
package com.jallenia.ui.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.jallenia.presentation.presenter.StripCodePresenter

class `StripView$$PresentersBinder` : PresenterBinder<StripView>() {
    override fun getPresenterFields(): List<PresenterField<StripView>>? {
        val lst = ArrayList<PresenterField<StripView>>()
        lst.add(stripCodePresenterBinder())
        return lst
    }

    inner class stripCodePresenterBinder :
        PresenterField<StripView>("stripCodePresenter", PresenterType.LOCAL, null, StripCodePresenter::class.java) {
        override fun bind(view: StripView, presenter: MvpPresenter<*>) {
            view.stripCodePresenter = presenter as StripCodePresenter
        }

        /**
         * Creates a fresh presenter each time the library asks; the LOCAL scope ties it to this
         * view's delegate.
         */
        override fun providePresenter(view: StripView): MvpPresenter<*> {
            return StripCodePresenter()
        }
    }
}
