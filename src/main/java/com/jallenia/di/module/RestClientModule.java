/*
 * Builds the REST stack as a Dagger module, one instance of each per singleton component. The
 * logging interceptor feeds the OkHttpClient. That client, with Gson, a ThreadHolder scheduler and
 * a base URL from string resources, feeds Retrofit, from which AppApiService is created. Dagger
 * orders these calls from the method parameters.
 */
package com.jallenia.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.jallenia.R;
import com.jallenia.data.rest.AppApiService;
import com.jallenia.utils.Constant;
import com.jallenia.utils.ThreadHolder;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

@dagger.Module
public class RestClientModule {

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes the installed interceptor log nothing; raising it here turns on logging
        // for every request through this client.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // No write timeout is set, so OkHttp's default applies to writes.
        builder.readTimeout(Constant.REST_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS);
        builder.connectTimeout(Constant.REST_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS);
        builder.addInterceptor(loggingInterceptor);
        return builder.build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Context context, OkHttpClient okHttpClient, Gson gson, ThreadHolder threadHolder) {
        // createWithScheduler makes AppApiService observables subscribe on the ThreadHolder rest
        // scheduler by default, so callers need no subscribeOn for network work.
        RxJava2CallAdapterFactory rxJava2CallAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(threadHolder.getRest());
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
        String serverHost = context.getString(R.string.server_host);
        Timber.d("=====> serverHost: %s", serverHost);
        // Retrofit's baseUrl throws IllegalArgumentException if the string is not an http(s) URL
        // or its path does not end in a slash.
        return new Retrofit.Builder().baseUrl(serverHost)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .addConverterFactory(gsonConverterFactory)
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    AppApiService provideAppApiService(Retrofit retrofit) {
        return retrofit.create(AppApiService.class);
    }

}
