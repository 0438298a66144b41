/*
 * Carries a first name, last name and email, which Gson writes under the keys firstname, lastname
 * and email.
 */
package com.jallenia.data.rest.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of assign_contact.
 */
public class ConnectRequest {

    @SerializedName("firstname")
    String firstname;
    @SerializedName("lastname")
    String lastname;
    @SerializedName("email")
    String email;

    public ConnectRequest(String firstname, String lastname, String email) {
        this.firstname = firstname;
        this.lastname = lastname;
        this.email = email;
    }
}
