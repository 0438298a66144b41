/*
 * Loads the app data as soon as the presenter is built and keeps only its layout. On the main
 * thread it passes the strip code payload to the view when the strip code's type is iframe. A
 * missing strip code or any other type sends null instead. Errors are only printed, and the view
 * is not told.
 */
package com.jallenia.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.jallenia.data.repository.AppDataRepository
import com.jallenia.data.rest.response.AppDataResponse
import com.jallenia.presentation.view.StripCodeView
import com.jallenia.utils.ThreadHolder
import javax.inject.Inject

@InjectViewState
class StripCodePresenter : BaseMvpPresenter<StripCodeView>() {

    companion object {
        const val TYPE_IFRAME = "iframe"
    }

    @Inject
    lateinit var appDataRepository: AppDataRepository
    @Inject
    lateinit var thread: ThreadHolder

    init {
        getAppComponent().inject(this)
        fetchStripCode()
    }

    private fun fetchStripCode() {
        val subscription = appDataRepository.getData()
                .map(AppDataResponse::layout)
                .observeOn(thread.main)
                .subscribe(::showStripCode, ::showError)

        addToDisposables(subscription)
    }

    private fun showStripCode(layout: AppDataResponse.Layout) {
        layout.stripCode?.let {
            // Lower-casing lets IFRAME or IFrame match too, and the return skips the null call
            // below.
            if (it.type.toLowerCase() == TYPE_IFRAME) {
                viewState.showStripCode(it.payload)
                return
            }
        }
        viewState.showStripCode(null)
    }

    private fun showError(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
