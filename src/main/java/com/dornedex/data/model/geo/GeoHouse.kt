/*
 * A house from an address lookup: serializable to JSON and made Parcelable by hand.
 */
package com.dornedex.data.model.geo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class GeoHouse(
    val fias: String,
    val fullTitle: String,
    val id: String,
    val title: String,
    val building: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the five strings in declaration order; createFromParcel reads them back in the same
     * order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fias)
        dest.writeString(fullTitle)
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(building)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GeoHouse> {
            // Each !! matches a non-null field, so a parcel laid out differently from
            // writeToParcel would throw here.
            override fun createFromParcel(source: Parcel) = GeoHouse(
                source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!
            )

            override fun newArray(size: Int): Array<GeoHouse?> = arrayOfNulls(size)
        }
    }
}
