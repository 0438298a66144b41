/*
 * Keeps a splash screen up for at least SPLASH_DISPLAY_TIME milliseconds while the app data loads,
 * then sends the view to the connect or main screen. Dependencies are injected in init. The timer
 * restarts on the first view attach. fetchAppData then chains the repository call, the delay from
 * getDelay, a switch to the main thread and the choice made in startNextScreen. Failures become a
 * message from errorManager that is shown on the view.
 */
package com.jallenia.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.jallenia.data.repository.AppDataRepository
import com.jallenia.data.rest.response.AppDataResponse
import com.jallenia.model.Login
import com.jallenia.presentation.view.StartView
import com.jallenia.utils.ErrorManager
import com.jallenia.utils.SharedPrefFacade
import com.jallenia.utils.ThreadHolder
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class StartPresenter : BaseMvpPresenter<StartView>() {

    @Inject
    lateinit var appDataRepository: AppDataRepository
    @Inject
    lateinit var sharedPrefFacade: SharedPrefFacade
    @Inject
    lateinit var errorManager: ErrorManager
    @Inject
    lateinit var thread: ThreadHolder

    private var startTime: Long = 0L

    companion object {
        const val SPLASH_DISPLAY_TIME: Long = 1500
    }

    init {
        getAppComponent().inject(this)
        startTime = System.currentTimeMillis()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Resetting here makes the minimum count from the first view attach, replacing the value
        // set in init.
        startTime = System.currentTimeMillis()
        fetchAppData()
    }

    private fun fetchAppData() {
        // getDelay() runs when the data arrives, so only the time the splash still has to stay is
        // added.
        val subscription = appDataRepository.getData()
                .delay { Observable.timer(getDelay(), TimeUnit.MILLISECONDS) }
                .observeOn(thread.main)
                .subscribe(::startNextScreen, ::showError)

        addToDisposables(subscription)
    }

    private fun startNextScreen(appDataResponse: AppDataResponse) {
        val isConnected = sharedPrefFacade.isConnected()
        // The connect screen opens only when the response carries a login and the stored flag says
        // not connected. A connected user or a missing login both lead to the main screen.
        if (appDataResponse.login != null && !isConnected) {
            val login = Login(appDataResponse.login)
            viewState.startConnectActivity(login)
        } else {
            viewState.startMainActivity()
        }
    }

    private fun showError(throwable: Throwable) {
        val errorMsg = errorManager.getErrorMsg(throwable)
        viewState.showError(errorMsg)
    }

    // Remaining time so the splash stays visible for at least SPLASH_DISPLAY_TIME
    private fun getDelay(): Long {
        // Example: data arriving 400 ms after startTime gives diff 400 and a delay of 1100; data
        // arriving after 2000 ms gives no delay.
        val diff = System.currentTimeMillis() - startTime

        return if (diff >= SPLASH_DISPLAY_TIME) {
            0L
        } else {
            SPLASH_DISPLAY_TIME - diff
        }
    }
}
