/*
 * Decodes an address object through kotlinx.serialization, then toAddress copies each field into
 * the Address model, so callers get non-null values instead of checking every field.
 */
package com.dornedex.data.remote.response

import com.dornedex.data.model.address.Address
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only country_iso differs from its property name; named arguments in toAddress let apartment come
 * before index without swapping them.
 */
@Serializable
data class AddressResponse(
    val id: Int?,
    val address: String?,
    val city: String?,
    @SerialName("country_iso") val countryIso: String?,
    val region: String?,
    val street: String?,
    val house: String?,
    val index: String?,
    val apartment: String?,
    val comment: String?
) {
    /** A missing id becomes 0 and missing texts empty. */
    fun toAddress() = Address(
        id = id ?: 0,
        address = address.orEmpty(),
        city = city.orEmpty(),
        countryIso = countryIso.orEmpty(),
        region = region.orEmpty(),
        street = street.orEmpty(),
        house = house.orEmpty(),
        apartment = apartment.orEmpty(),
        index = index.orEmpty(),
        comment = comment.orEmpty()
    )
}
