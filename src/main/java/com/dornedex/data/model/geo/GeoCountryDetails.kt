/*
 * Bundles the settings of one country (currency, title, id, optional location, phone mask, and
 * postal code with its format) as a value that kotlinx.serialization can serialize and Android can
 * parcel.
 */
package com.dornedex.data.model.geo

import android.os.Parcelable
import com.dornedex.data.model.phone.PhoneMask
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GeoCountryDetails(
    val country: GeoCountry,
    val currencyCode: String,
    val title: String,
    val id: String,
    val location: GeoLocation?,
    val phone: PhoneMask,
    val postalCode: String,
    val postalCodeFormat: String,
) : Parcelable {

    companion object {

        @JvmField
        val RUSSIA = GeoCountryDetails(
            country = GeoCountry.RUSSIA,
            currencyCode = "RUB",
            title = "Россия",
            id = "RU",
            location = null,
            phone = PhoneMask.DEFAULT,
            postalCode = "101000",
            postalCodeFormat = "######",
        )
    }
}
