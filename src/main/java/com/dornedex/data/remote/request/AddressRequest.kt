package com.dornedex.data.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A new saved address of the profile. */
@Serializable
data class AddressRequest(
    @SerialName("country_iso") val countryIso: String,
    val region: String,
    val city: String,
    val street: String,
    val house: String,
    val apartment: String
)
