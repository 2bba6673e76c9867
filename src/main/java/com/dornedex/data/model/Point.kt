/*
 * Map point that plugs into the BaseItem hierarchy and the Parcel mechanism. Its coordinates are
 * exposed as minLatitude and minLongitude, the numeric pointId drives list identity, and title and
 * subtitle come straight from the constructor.
 */
package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable

data class Point(
        private val pointId: Int,
        private val trackingKey: Int,
        override val title: String,
        override val subtitle: String,
        val workTime: String,
        private val lat: Double,
        private val lng: Double
) : BaseItem<Point>(), Parcelable {

    /**
     * Reads pointId, trackingKey, title, subtitle, workTime, lat and lng in the same order
     * writeToParcel writes them. Adding a field means changing both sides together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pointId)
        parcel.writeInt(trackingKey)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(workTime)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Identity rests on pointId only. isContentSame then compares all seven fields through data
     * class equality, including the private ones.
     */
    override fun isSameItem(item: Point): Boolean {
        return pointId == item.pointId
    }

    override fun isContentSame(item: Point): Boolean {
        return this == item
    }

    /**
     * Every point reports -1 here. The real id is what isSameItem compares and what description
     * returns as text.
     */
    override val id: Long
        get() = -1

    /**
     * Returns the point's own lat and lng unchanged as these two bounds.
     */
    override val minLatitude: Double
        get() = lat

    override val minLongitude: Double
        get() = lng

    // The point's id as text
    override val description: String
        get() = pointId.toString()

    override fun toString(): String =
        "Point(id=$pointId, tk=$trackingKey, title=$title, description=$subtitle, workTime=$workTime, lat=$lat, lng=$lng)"

    companion object CREATOR : Parcelable.Creator<Point> {
        override fun createFromParcel(parcel: Parcel): Point {
            return Point(parcel)
        }

        override fun newArray(size: Int): Array<Point?> {
            return arrayOfNulls(size)
        }
    }
}
