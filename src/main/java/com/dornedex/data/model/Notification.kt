package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Notification record that kotlinx.serialization can decode and Android can pass in a Parcel. Both
 * forms carry the same six string fields.
 */
@Serializable
data class Notification(
        val id: String,
        val imageUrl: String,
        val date: String,
        val title: String,
        val description: String,
        val pushLink: String
) : Parcelable {

    /**
     * Reads the six strings in writeToParcel's order: id, imageUrl, date, title, description,
     * pushLink. A null string fails at the !! with a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(date)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(pushLink)
    }

    /**
     * None of the fields is a file descriptor, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(parcel)
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }
}
