/*
 * Holds one resolved city record (city, country, currency, postal data, phone mask and optional
 * region, street, house and coordinates) that works with kotlinx serialization and with an Android
 * Parcel. The Parcel form is written by hand: writeToParcel emits fields in declaration order and
 * CREATOR reads them back in that same order, so the two must change together. MOSCOW is a preset
 * record, and toGeoData flattens any record into a GeoData.
 */
package com.dornedex.data.model.geo

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.model.phone.PhoneMask
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class GeoCityDetails(
    val city: GeoCity,
    val country: GeoCountry,
    val currencyCode: String,
    val fullTitle: String,
    val house: GeoHouse?,
    val id: String,
    val location: GeoLocation?,
    val phone: PhoneMask,
    val postalCode: String,
    val postalCodeFormat: String,
    val region: GeoRegion?,
    val street: GeoStreet?,
    val type: String
) : Parcelable {

    companion object {
        /**
         * Preset built from other presets; its id is the same string as
         * GeoCountry.RUSSIA.capitalId, and house, location and street are null.
         */
        val MOSCOW = GeoCityDetails(
            city = GeoCity.DEFAULT_CITY,
            country = GeoCountry.RUSSIA,
            currencyCode = "RUB",
            fullTitle = "Россия, г Москва",
            house = null,
            id = "0c5b2444-70a0-4932-980c-b4dc0d3f02b5",
            location = null,
            phone = PhoneMask.DEFAULT,
            postalCode = "101000",
            postalCodeFormat = "######",
            region = GeoRegion.MOSCOW,
            street = null,
            type = "город"
        )

        /**
         * Reads exactly the layout writeToParcel produces; the !! calls hold because only non-null
         * String fields are ever written.
         */
        @JvmField val CREATOR: Parcelable.Creator<GeoCityDetails> = object : Parcelable.Creator<GeoCityDetails> {
            override fun createFromParcel(parcel: Parcel): GeoCityDetails {
                // Kotlin evaluates arguments in the order written, so each one consumes the next
                // Parcel slot; reordering them would misread every later field.
                return GeoCityDetails(
                    city = parcelableCreator<GeoCity>().createFromParcel(parcel),
                    country = GeoCountry.CREATOR.createFromParcel(parcel),
                    currencyCode = parcel.readString()!!,
                    fullTitle = parcel.readString()!!,
                    house = if (parcel.readInt() == 0) null else GeoHouse.CREATOR.createFromParcel(parcel),
                    id = parcel.readString()!!,
                    location = if (parcel.readInt() == 0) null else GeoLocation.CREATOR.createFromParcel(parcel),
                    phone = parcelableCreator<PhoneMask>().createFromParcel(parcel),
                    postalCode = parcel.readString()!!,
                    postalCodeFormat = parcel.readString()!!,
                    region = if (parcel.readInt() == 0) null else GeoRegion.CREATOR.createFromParcel(parcel),
                    street = if (parcel.readInt() == 0) null else GeoStreet.CREATOR.createFromParcel(parcel),
                    type = parcel.readString()!!
                )
            }
            override fun newArray(size: Int): Array<GeoCityDetails?> = arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int = 0

    /**
     * Each nullable nested value is preceded by an int marker, 0 when absent and 1 when present;
     * the reader skips the nested read on 0, so marker and nested write must stay paired.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        city.writeToParcel(dest, flags)
        country.writeToParcel(dest, flags)
        dest.writeString(currencyCode)
        dest.writeString(fullTitle)
        dest.writeInt(if (house == null) 0 else 1)
        house?.writeToParcel(dest, flags)
        dest.writeString(id)
        dest.writeInt(if (location == null) 0 else 1)
        location?.writeToParcel(dest, flags)
        phone.writeToParcel(dest, flags)
        dest.writeString(postalCode)
        dest.writeString(postalCodeFormat)
        dest.writeInt(if (region == null) 0 else 1)
        region?.writeToParcel(dest, flags)
        dest.writeInt(if (street == null) 0 else 1)
        street?.writeToParcel(dest, flags)
        dest.writeString(type)
    }

    /**
     * Keeps only ids and titles; a missing region becomes empty strings for both title and id, and
     * geoIsConfirmed is true for every record.
     */
    fun toGeoData(): GeoData = GeoData(
        cityGeoId = city.id,
        city = city.title,
        countryIso = country.iso,
        country = country.fullTitle,
        region = region?.title ?: "",
        regionGeoId = region?.id ?: "",
        geoIsConfirmed = true
    )
}
