/*
 * Parcelable timetable of a date, a title and Interval values; the parcel constructor reads fields
 * in the exact order writeToParcel writes them.
 */
package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable

data class Timetable(val date: String, val title: String, val intervals: List<Interval>): Parcelable {

    /**
     * The !! calls throw if a string comes back null; the list is rebuilt from a leading count.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<Interval>(size).apply {
                // Each Interval reads from the same parcel position, so count and order must match
                // the writer.
                repeat(size) { add(Interval.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(title)
        // Interval count first, then each interval
        parcel.writeInt(intervals.size)
        intervals.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Timetable> {
        override fun createFromParcel(parcel: Parcel): Timetable {
            return Timetable(parcel)
        }

        override fun newArray(size: Int): Array<Timetable?> {
            return arrayOfNulls(size)
        }
    }
}
