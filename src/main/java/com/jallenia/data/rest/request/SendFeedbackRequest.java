/*
 * Holds one feedback message, which Gson writes under the JSON key message.
 */
package com.jallenia.data.rest.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of feedback.
 */
public class SendFeedbackRequest {

    @SerializedName("message")
    String message;

    public SendFeedbackRequest(String message) {
        this.message = message;
    }
}
