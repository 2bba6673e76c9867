/*
 * Serializable title and text payload; both fields may be null.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class DetailsResponse(
    val title: String?,
    val text: String?
)
