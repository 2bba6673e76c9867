/*
 * Holds one decoded landing quote block; any of its fields may be null.
 */
package com.dornedex.data.remote.response.landing

import kotlinx.serialization.Serializable

@Serializable
data class LandingQuoteResponse(
    val position: Int?,
    val text: String?,
    val caption: String?,
    val author: String?,
)
