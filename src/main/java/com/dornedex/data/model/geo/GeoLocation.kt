/*
 * A coordinate pair kept as floats, serializable to JSON and made Parcelable by hand.
 */
package com.dornedex.data.model.geo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class GeoLocation(
    val latitude: Float,
    val longitude: Float
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Latitude is written before longitude and createFromParcel reads them in that order; swapping
     * either side swaps the coordinates.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(latitude)
        dest.writeFloat(longitude)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GeoLocation> {
            override fun createFromParcel(source: Parcel) = GeoLocation(source.readFloat(), source.readFloat())

            override fun newArray(size: Int): Array<GeoLocation?> = arrayOfNulls(size)
        }
    }
}
