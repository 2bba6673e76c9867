/*
 * Pickup point as decoded from JSON; every field, coordinates included, may be null.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class BoxberryPointResponse(
    val id: String?,
    val address: String?,
    val title: String?,
    val lat: Double?,
    val lng: Double?
)
