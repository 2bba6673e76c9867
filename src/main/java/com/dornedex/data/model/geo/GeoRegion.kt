/*
 * Region record that is both kotlinx-serializable and Android-parcelable, with a hand-written
 * parcel format. writeToParcel and GeoRegionCreator must keep the same field order, since the
 * parcel stores six strings with no names.
 */
package com.dornedex.data.model.geo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class GeoRegion(
    val fias: String,
    val fullTitle: String,
    val id: String,
    val iso: String,
    val title: String,
    val titleWithFullType: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fias)
        dest.writeString(fullTitle)
        dest.writeString(id)
        dest.writeString(iso)
        dest.writeString(title)
        dest.writeString(titleWithFullType)
    }

    companion object {
        @JvmField
        val CREATOR = GeoRegionCreator()
        /**
         * Fixed region value kept as a ready default; its id and fias hold the same identifier.
         */
        val MOSCOW = GeoRegion(
            fias = "0c5b2444-70a0-4932-980c-b4dc0d3f02b5",
            fullTitle = "Россия, г Москва",
            id = "0c5b2444-70a0-4932-980c-b4dc0d3f02b5",
            iso = "RU-MOW",
            title = "Москва",
            titleWithFullType = "город Москва"
        )
    }

    class GeoRegionCreator : Parcelable.Creator<GeoRegion> {
        override fun createFromParcel(source: Parcel): GeoRegion {
            // Reads strings back in the written order; a null string fails the non-null assertion
            // with an exception.
            return GeoRegion(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<GeoRegion?> {
            return arrayOfNulls(size)
        }

    }

}
