/*
 * Holds a location as a country ISO code, region, city and cityFias string, and can be sent
 * through both kotlinx serialization and Android parcels. ParcelCreator rebuilds an instance by
 * reading the four strings in the order writeToParcel writes them. The companion exposes CREATOR
 * and two preset values.
 */
package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Geocode(
    val countryIso: String,
    val region: String,
    val city: String,
    val cityFias: String,
) : Parcelable {

    /**
     * Reordering these writes without changing createFromParcel to match would put values into the
     * wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(countryIso)
            writeString(region)
            writeString(city)
            writeString(cityFias)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<Geocode> {
        override fun createFromParcel(parcel: Parcel): Geocode =
            with(parcel) {
                // A null string in the parcel makes readString()!! throw.
                Geocode(
                    countryIso = readString()!!,
                    region = readString()!!,
                    city = readString()!!,
                    cityFias = readString()!!,
                )
            }

        override fun newArray(size: Int): Array<Geocode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()

        @JvmField
        val MOSCOW = Geocode(
            countryIso = "RU",
            region = "Москва",
            city = "Москва",
            cityFias = "",
        )

        /**
         * Every field is empty here, which gives a non-null placeholder instead of a nullable
         * Geocode.
         */
        @JvmField
        val EMPTY = Geocode(
            countryIso = "",
            region = "",
            city = "",
            cityFias = ""
        )
    }
}
