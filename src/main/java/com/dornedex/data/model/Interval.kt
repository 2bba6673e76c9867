/*
 * Named time interval with a default flag, passed between components as a Parcelable. The Parcel
 * order is time, title, then the flag.
 */
package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable

data class Interval(
        val time: String,
        val title: String,
        val isDefault: Boolean
) : Parcelable {

    /**
     * The Boolean travels as an Int. writeToParcel stores 1 or 0, and any nonzero value reads back
     * as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeString(title)
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Prints the flag under the label default rather than isDefault.
     */
    override fun toString(): String = "Interval(time=$time, title=$title, default=$isDefault)"

    companion object CREATOR : Parcelable.Creator<Interval> {
        override fun createFromParcel(parcel: Parcel): Interval {
            return Interval(parcel)
        }

        override fun newArray(size: Int): Array<Interval?> {
            return arrayOfNulls(size)
        }
    }
}
