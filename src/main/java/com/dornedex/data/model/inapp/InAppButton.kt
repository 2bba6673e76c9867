/*
 * Holds a button's title, action and URL, and parcels them as three strings in that order, with
 * the action stored by its enum name.
 */
package com.dornedex.data.model.inapp

import android.os.Parcel
import android.os.Parcelable

data class InAppButton(
    val title: String,
    val action: InAppActionType,
    val url: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(title)
            writeString(action.name)
            writeString(url)
        }
    }

    class InAppButtonParcelCreator : Parcelable.Creator<InAppButton> {
        override fun createFromParcel(parcel: Parcel): InAppButton = parcel.run {
            InAppButton(
                title = readString()!!,
                action = InAppActionType.valueOf(readString()!!),
                url = readString()!!
            )
        }

        override fun newArray(size: Int): Array<InAppButton?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InAppButton> = InAppButtonParcelCreator()
    }
}
