/*
 * Describes a selectable time zone entry that can pass through a Parcel and be compared by list
 * diffing; withSelected builds a copy with a new selection flag.
 */
package com.dornedex.data.model.giftcard.order

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.model.DiffableItem

data class TimeZone(
    val title: String,
    val mskTitle: String,
    val gmt: Int,
    val gmtTime: String,
    val label: String,
    val isSelected: Boolean
) : Parcelable, DiffableItem<TimeZone> {

    override fun isSameItem(other: TimeZone): Boolean {
        // Identity rests on gmt alone, so entries with equal gmt but different titles count as one
        // item.
        return this.gmt == other.gmt
    }

    override fun isContentSame(other: TimeZone): Boolean {
        // Data class equality includes isSelected, so toggling selection marks the content
        // changed.
        return this == other
    }

    override fun getChangePayload(other: TimeZone): Any? {
        return null
    }

    companion object {
        fun withSelected(timeZone: TimeZone, isSelected: Boolean) = TimeZone(
            timeZone.title,
            timeZone.mskTitle,
            timeZone.gmt,
            timeZone.gmtTime,
            timeZone.label,
            isSelected
        )

        @JvmField
        val CREATOR: Parcelable.Creator<TimeZone> = TimeZoneCreator()
    }

    class TimeZoneCreator : Parcelable.Creator<TimeZone> {
        /**
         * Reads must follow writeToParcel's exact order; the non-null assertions hold because
         * every string field is non-null when written.
         */
        override fun createFromParcel(parcel: Parcel) = TimeZone(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<TimeZone?>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(mskTitle)
        parcel.writeInt(gmt)
        parcel.writeString(gmtTime)
        parcel.writeString(label)
        // The flag is written as 1 or 0, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents() = 0
}
