/*
 * Declares how the application-wide objects are built. Each method is marked @Singleton, so a
 * component that uses it keeps one instance of that type. The component must supply the
 * parameters, including Context and AppApiService from other modules. SharedPrefFacade feeds both
 * NotificationManager and AppDataRepository, so they share the same preferences object.
 */
package com.jallenia.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jallenia.data.repository.AppDataRepository;
import com.jallenia.data.rest.AppApiService;
import com.jallenia.notification.NotificationManager;
import com.jallenia.utils.ClickController;
import com.jallenia.utils.ErrorManager;
import com.jallenia.utils.SharedPrefFacade;
import com.jallenia.utils.ThreadHolder;
import com.jallenia.utils.image.ImageLoader;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    @Provides
    @Singleton
    ThreadHolder provideThreadPoolHolder(){
        return new ThreadHolder();
    }

    @Provides
    @Singleton
    Gson provideGson(){
        // Uses GsonBuilder with default settings and no adapters or naming policy. Stored objects
        // and JSON therefore use Gson's standard field mapping.
        return new GsonBuilder()
                .create();
    }

    /**
     * The Gson parameter is the singleton from provideGson, so preferences and any other Gson user
     * in the graph agree on serialisation.
     */
    @Provides
    @Singleton
    SharedPrefFacade provideSharedPrefFacade(Context context, Gson gson){
        return new SharedPrefFacade(context, gson);
    }

    @Provides
    @Singleton
    ErrorManager provideErrorManager(Context context){
        return new ErrorManager(context);
    }

    @Provides
    @Singleton
    ImageLoader provideImageLoader(Context context){
        return new ImageLoader(context);
    }

    @Provides
    @Singleton
    ClickController provideClickController(){
        return new ClickController();
    }

    @Provides
    @Singleton
    NotificationManager provideNotificationManager(Context context, SharedPrefFacade prefFacade){
        return new NotificationManager(context, prefFacade);
    }

    /**
     * Combines the network service, the thread holder and the preferences facade into one data
     * source. Building it first requires every one of these inputs to exist.
     */
    @Provides
    @Singleton
    AppDataRepository provideAppDataRepository(Context context,
                                               AppApiService appApiService,
                                               ThreadHolder threadHolder,
                                               SharedPrefFacade prefFacade){
        return new AppDataRepository(context, appApiService, threadHolder, prefFacade);
    }

}
