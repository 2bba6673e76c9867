/*
 * Serializable holder for a landing video's nullable position and url.
 */
package com.dornedex.data.remote.response.landing

import kotlinx.serialization.Serializable

@Serializable
data class LandingVideoResponse(
    val position: Int?,
    val url: String?
)
