/*
 * Decodes one rating reason from JSON; the category_id key fills categoryId.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three fields are nullable, so JSON nulls decode without failing.
 */
@Serializable
data class RateReasonResponse(
    @SerialName(value = "id") val id: Int?,
    @SerialName(value = "title") val title: String?,
    @SerialName(value = "category_id") val categoryId: Int?,
)
