/*
 * Models one filter option from the API: a title and value, plus the hash key as colorHash and
 * country details.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * storesCount is typed String rather than a number, so any arithmetic on it needs parsing first.
 */
@Serializable
data class FilterListResponse(
    @SerialName("title")
    val title: String?,
    @SerialName("value")
    val value: String?,
    @SerialName("hash")
    val colorHash: String?,
    @SerialName("country_name")
    val countryName: String?,
    @SerialName("country_iso")
    val countryIso: String?,
    @SerialName("stores")
    val storesCount: String?
)
