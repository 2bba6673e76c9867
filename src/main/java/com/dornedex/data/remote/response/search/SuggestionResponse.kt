/*
 * Decodes one suggestion from JSON: a nullable amount, a title, and a redirectUrl read from the
 * key redirect.
 */
package com.dornedex.data.remote.response.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SuggestionResponse(
    val amount: Int?,
    val title: String?,
    @SerialName("redirect")
    val redirectUrl: String?
)
