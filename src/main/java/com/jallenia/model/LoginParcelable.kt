/*
 * Writes a Login to an Android Parcel field by field and reads it back. An IdentityCollection
 * shared across the pass stores a repeated instance once and refers to it afterwards by an integer
 * key. write emits the key, the message and three flags, and read must consume them in that same
 * order. CREATOR routes Parcelable creation through read.
 */
package com.jallenia.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Login$$Parcelable`(private var login: Login) : Parcelable, ParcelWrapper<Login> {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(login, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    override fun getParcel(): Login  = login

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`Login$$Parcelable`> = object : Parcelable.Creator<`Login$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `Login$$Parcelable`
                    = `Login$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`Login$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(login: Login, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an instance not yet in the map. put assigns the instance a new
            // key and returns it.
            val key = identityMap.getKey(login)
            if (key != -1) {
                // Already written: store only its identity key
                dest.writeInt(key)
            } else {
                dest.writeInt(identityMap.put(login))
                dest.writeString(login.msg)
                // Booleans go out as ints, and read treats exactly 1 as true.
                dest.writeInt(if (login.email) 1 else 0)
                dest.writeInt(if (login.facebook) 1 else 0)
                dest.writeInt(if (login.google) 1 else 0)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Login {
            val identity = parcel.readInt()
            // A known identity means this Login was already read in this pass. A reserved identity
            // is still being built, which means a reference loop.
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as Login
            }
            // Reserve a slot so that self references are detected while reading
            val reservation = identityMap.reserve()
            val msg = parcel.readString()!!
            val email = parcel.readInt() == 1
            val facebook = parcel.readInt() == 1
            val google = parcel.readInt() == 1
            val login = Login(msg, email, facebook, google)
            // The reserved slot and the identity read from the parcel both now resolve to the
            // finished instance.
            identityMap.put(reservation, login)
            identityMap.put(identity, login)
            return login
        }
    }
}
