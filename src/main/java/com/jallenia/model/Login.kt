/*
 * Holds a login message and which login methods are offered, copied from the login section of the
 * server response. Parceler serializes it through its bean accessors.
 */
package com.jallenia.model

import com.jallenia.data.rest.response.AppDataResponse
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class Login @ParcelConstructor constructor(
    val msg: String,
    val email: Boolean,
    val facebook: Boolean,
    val google: Boolean
) {
    constructor(login: AppDataResponse.Login) : this(login.message, login.isEmail, login.isFacebook, login.isGoogle)
}
