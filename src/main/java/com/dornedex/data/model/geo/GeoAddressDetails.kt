/*
 * Carries a geocoded address as Parcelable data and converts it into the app's Address model.
 * toAddress takes the street, house and postal code from this object but the country, city, region
 * and city id from the passed GeoCityDetails. It never reads this object's own city, country or
 * region fields.
 */
package com.dornedex.data.model.geo

import android.os.Parcelable
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.phone.PhoneMask
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeoAddressDetails(
    val city: GeoCity?,
    val country: GeoCountry,
    val currencyCode: String,
    val fullTitle: String,
    val house: GeoHouse?,
    val id: String,
    val location: GeoLocation?,
    val phone: PhoneMask?,
    val postalCode: String,
    val region: GeoRegion?,
    val street: GeoStreet?,
    val settlement: GeoSettlement?,
    val type: String
) : Parcelable {

    /**
     * When the argument's city type equals "город" exactly, the plain city and region titles are
     * used; otherwise the titles with their full type are used. A missing region becomes "", and
     * so do missing street or house ids.
     */
    fun toAddress(cityDetails: GeoCityDetails): Address {
        // Null parts are dropped before joining with the default ", " separator. Street "Lenina"
        // and house "5" give "Lenina, 5"; with both missing the result is an empty string.
        fun houseFullAddress() = listOf(street?.title, house?.title).filterNotNull().joinToString()

        return Address(
            address = houseFullAddress(),
            country = cityDetails.country.title,
            countryIso = cityDetails.country.iso,
            city = if (cityDetails.city.type == "город")
                cityDetails.city.title
            else
                cityDetails.city.titleWithFullType,
            region = if (cityDetails.city.type == "город")
                cityDetails.region?.title ?: ""
            else
                cityDetails.region?.titleWithFullType ?: "",
            regionId = cityDetails.region?.id,
            // An empty street type title falls back to the plain title
            street = (street?.titleWithType ?: "").ifEmpty { street?.title ?: "" },
            house = house?.title ?: "",
            building = house?.building ?: "",
            index = this.postalCode,
            cityId = cityDetails.city.fias,
            streetId = street?.fias ?: "",
            houseId = house?.fias ?: ""
        )
    }
}
