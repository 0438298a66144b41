/*
 * Holds a notification's text and URL, copied from one response notification entry. The
 * SerializedName keys let Gson read and write the same fields as text and url.
 */
package com.jallenia.model;

import com.google.gson.annotations.SerializedName;
import com.jallenia.data.rest.response.AppDataResponse;

/**
 * Gson fills these fields from the JSON keys "text" and "url".
 */
public class Notification {

    @SerializedName("text")
    String notificationText;
    @SerializedName("url")
    String notificationURL;

    /**
     * Copies the values without checks, and a null item throws NullPointerException.
     */
    public Notification(AppDataResponse.NotificationItem item) {
        this.notificationText = item.getText();
        this.notificationURL = item.getUrl();
    }

    public String getText() {
        return notificationText;
    }

    public String getUrl() {
        return notificationURL;
    }

}
