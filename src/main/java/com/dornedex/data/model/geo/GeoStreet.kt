/*
 * Street record that is kotlinx-serializable and parcelable by hand; writeToParcel and
 * GeoStreetCreator share one positional six-string layout, so adding or reordering a field needs
 * both changed together.
 */
package com.dornedex.data.model.geo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class GeoStreet(
    val fias: String,
    val fullTitle: String,
    val id: String,
    val title: String,
    val titleWithType: String,
    val titleWithFullType: String
) : Parcelable{
    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fias)
        dest.writeString(fullTitle)
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(titleWithType)
        dest.writeString(titleWithFullType)
    }

    companion object {
        @JvmField
        val CREATOR = GeoStreetCreator()
    }

    class GeoStreetCreator : Parcelable.Creator<GeoStreet> {
        override fun createFromParcel(source: Parcel): GeoStreet {
            // Argument order matches the write order; a null read throws through the non-null
            // assertion.
            return GeoStreet(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<GeoStreet?> {
            return arrayOfNulls(size)
        }

    }
}
