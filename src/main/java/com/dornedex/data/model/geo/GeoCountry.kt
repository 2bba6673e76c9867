/*
 * Describes one country with its capital, titles and ISO code, usable with kotlinx serialization
 * and an Android Parcel. All six fields are non-null Strings, written and read one after another
 * in declaration order.
 */
package com.dornedex.data.model.geo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class GeoCountry(
    val capitalId: String,
    val capitalTitle: String,
    val fullTitle: String,
    val id: String,
    val iso: String,
    val title: String
) : Parcelable {

    companion object {
        /**
         * Preset country; its capitalId is the same string as GeoCityDetails.MOSCOW.id, and id and
         * iso hold the same code.
         */
        val RUSSIA = GeoCountry(
            capitalId = "0c5b2444-70a0-4932-980c-b4dc0d3f02b5",
            capitalTitle = "Москва",
            fullTitle = "Россия",
            id = "RU",
            iso = "RU",
            title = "Россия"
        )

        /**
         * Reads the six strings in the order writeToParcel wrote them; GeoCityDetails calls this
         * directly, partway through its own Parcel, to restore its country.
         */
        @JvmField val CREATOR: Parcelable.Creator<GeoCountry> = object : Parcelable.Creator<GeoCountry> {
            override fun createFromParcel(parcel: Parcel): GeoCountry {
                return GeoCountry(
                    capitalId = parcel.readString()!!,
                    capitalTitle = parcel.readString()!!,
                    fullTitle = parcel.readString()!!,
                    id = parcel.readString()!!,
                    iso = parcel.readString()!!,
                    title = parcel.readString()!!
                )
            }
            override fun newArray(size: Int): Array<GeoCountry?> = arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(capitalId)
        dest.writeString(capitalTitle)
        dest.writeString(fullTitle)
        dest.writeString(id)
        dest.writeString(iso)
        dest.writeString(title)
    }
}
