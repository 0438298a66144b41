/*
 * Loads the app configuration once per repository instance and keeps it in memory. The first
 * getData call gets an advertising id and passes it, with a hash key from string resources, to the
 * API service on the rest scheduler. If clipboard mode is on, it then rewrites browser menu items
 * and stores the result. Later calls replay the stored response.
 */
package com.jallenia.data.repository

import android.content.Context
import com.jallenia.R
import com.jallenia.data.rest.AppApiService
import com.jallenia.data.rest.response.AppDataResponse
import com.jallenia.model.PageItem
import com.jallenia.utils.SharedPrefFacade
import com.jallenia.utils.ThreadHolder
import com.jallenia.utils.Utils
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDataRepository @Inject constructor(

    var context: Context,
    var appApiService: AppApiService,
    var threadHolder: ThreadHolder,
    val sharedPrefFacade: SharedPrefFacade

) {

    private var appDataResponse: AppDataResponse? = null

    private fun getHashKey(): String =
        context.getString(R.string.server_hash_key)


    fun getData(): Observable<AppDataResponse> {
        // Only a response that has already been emitted is cached, so two calls made before the
        // first request emits both go to the server.
        return if (appDataResponse == null) {
            getAppDataFromServer().doOnNext { appDataResponse = it }
        } else {
            Observable.just(appDataResponse!!)
        }
    }

    private fun getAppDataFromServer(): Observable<AppDataResponse> {
        return getAdvertisingId(context, sharedPrefFacade)
                .subscribeOn(threadHolder.rest)
                .switchMap {
                    // switchMap drops a request still running for an earlier id if the advertising
                    // id source emits again.
                    getAppDataFromServer(it)
                }
                .map {
                    // In clipboard mode, menu items that open a browser are switched to the clipboard page
                    if (it.clipboard) {
                        // A null layout or menu list gives an empty loop. Items are changed in
                        // place, so the cached response keeps the rewritten types.
                        for (item in it.layout?.menuItems.orEmpty()) {
                            if(item.pagesType.toLowerCase() == PageItem.BROWSER_TYPE){
                                item.pagesType = PageItem.CLIPBOARD_LOCAL_TYPE
                            }
                        }
                    }
                    return@map it
                }
    }

    private fun getAppDataFromServer(aaid: String): Observable<AppDataResponse> =
        appApiService.getAppData(getHashKey(), aaid)

    private fun getAdvertisingId(context: Context, pref: SharedPrefFacade): Observable<String> =
            Utils.getAdvertisingId(context, pref)

}
