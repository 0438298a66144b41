/*
 * Keeps app state in the default SharedPreferences: a connected flag, the cached advertising id,
 * the notification list as Gson JSON, and a time value. Every write uses apply(), which saves to
 * disk asynchronously, but later reads in the same process already see the new value.
 */
package com.jallenia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jallenia.model.Notification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SharedPrefFacade {

    private SharedPreferences sharedPref;

    private Gson gson;

    private static final String KEY_IS_CONNECTED = "is_connected";

    private static final String KEY_ADVERTISING_ID = "advertising_id";

    private static final String KEY_NOTIFICATIONS = "notifications";

    @Inject
    public SharedPrefFacade(Context context, Gson gson) {
        this.gson = gson;
        sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean isConnected() {
        return sharedPref.getBoolean(KEY_IS_CONNECTED, false);
    }

    public void saveConnected(boolean isConnected) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(KEY_IS_CONNECTED, isConnected);
        editor.apply();
    }

    public String getAdvertisingId() {
        // An empty string means no id is cached; Utils.getAdvertisingId checks for this before
        // fetching a new one.
        return sharedPref.getString(KEY_ADVERTISING_ID, "");
    }

    public void saveAdvertisingId(String id) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(KEY_ADVERTISING_ID, id);
        editor.apply();
    }

    public void saveNotifications(List<Notification> notifications) {
        // The whole list is written as one JSON string, so each save replaces the earlier list
        // entirely.
        String notificationsJson = gson.toJson(notifications);

        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(KEY_NOTIFICATIONS, notificationsJson);
        editor.apply();
    }

    /**
     * Nothing stored reads as an empty list, and so does a value Gson cannot parse.
     */
    public List<Notification> getNotifications() {
        String notificationsJson = sharedPref.getString(KEY_NOTIFICATIONS, "[]");

        try {
            // The anonymous TypeToken subclass keeps the generic List<Notification> type, so Gson
            // builds Notification elements rather than generic maps.
            return gson.fromJson(notificationsJson, new TypeToken<List<Notification>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    public void saveTime(long time) {
        SharedPreferences.Editor editor = sharedPref.edit();
        // This uses the literal key "sec" rather than one of the key constants above.
        editor.putLong("sec", time);
        editor.apply();
    }

    public long getTime() {
        // With nothing saved, this returns the current epoch time truncated to whole seconds, e.g.
        // 12,999 ms gives 12.
        return sharedPref.getLong("sec", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
    }

}
