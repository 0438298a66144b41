/*
 * Retrofit interface for three endpoints under appload/, each keyed by a path segment and carrying
 * an advertising identifier as the idfa query parameter. App data is fetched with GET; contact
 * assignment and feedback are POSTed with request bodies and both answer with a BaseResponse, all
 * wrapped in RxJava Observables.
 */
package com.jallenia.data.rest;

import com.jallenia.data.rest.request.ConnectRequest;
import com.jallenia.data.rest.request.SendFeedbackRequest;
import com.jallenia.data.rest.response.AppDataResponse;
import com.jallenia.data.rest.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AppApiService {

    @GET("appload/get_app_data/{key}")
    Observable<AppDataResponse> getAppData(@Path("key") String key, @Query("idfa") String advertisingId);

    @POST("appload/assign_contact/{key}")
    Observable<BaseResponse> connect(@Path("key") String key, @Query("idfa") String advertisingId, @Body ConnectRequest connectRequest);

    @POST("appload/feedback/{key}")
    Observable<BaseResponse> sendFeedback(@Path("key") String key, @Query("idfa") String advertisingId, @Body SendFeedbackRequest feedbackRequest);

}
