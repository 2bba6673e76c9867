/*
 * Deserializable pair of a landing response and a nullable responseTimeMs value.
 */
package com.dornedex.data.remote.response.landing

import kotlinx.serialization.Serializable

@Serializable
data class LandingSaveResponse(
    val response: LandingResponse,
    val responseTimeMs: Long?
)
