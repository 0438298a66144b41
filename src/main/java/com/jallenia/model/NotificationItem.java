package com.jallenia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills these fields from the JSON keys "text" and "url". The class has no accessors.
 */
public class NotificationItem {

    @SerializedName("text")
    String notificationText;
    @SerializedName("url")
    String notificationURL;

}
