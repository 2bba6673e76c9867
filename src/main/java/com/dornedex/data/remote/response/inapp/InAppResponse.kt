/*
 * Decoded in-app message with an optional nested button, every field nullable.
 */
package com.dornedex.data.remote.response.inapp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys image and target_name map onto imageUrl and targetName.
 */
@Serializable
data class InAppResponse(
    val title: String?,
    val message: String?,
    val timer: Long?,
    @SerialName("image")
    val imageUrl: String?,
    @SerialName("target_name")
    val targetName: String?,
    val button: InAppButtonResponse?
)
