package com.jallenia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the Facebook "me" answer. Fields absent from it stay null.
 */
public class FacebookInfo {

    @SerializedName("first_name")
    String firstName;
    @SerializedName("last_name")
    String lastName;
    @SerializedName("email")
    String email;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }
}
