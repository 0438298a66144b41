package com.jallenia.data.rest.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of assign_contact and feedback. A missing success key reads as false.
 */
public class BaseResponse {

    @SerializedName("success")
    boolean success;

    public boolean isSuccess() {
        return success;
    }
}
