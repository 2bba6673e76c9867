/*
 * Wraps one nullable URL, so slider images decode from JSON objects.
 */
package com.dornedex.data.remote.response.landing

import kotlinx.serialization.Serializable

@Serializable
data class LandingUrlResponse(
    val url: String?
)
