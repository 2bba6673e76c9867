/*
 * Serializable holder for one nullable splash image string value.
 */
package com.dornedex.data.remote.response.metadata

import kotlinx.serialization.Serializable

@Serializable
data class SplashImageResponse(
    val image: String?
)
