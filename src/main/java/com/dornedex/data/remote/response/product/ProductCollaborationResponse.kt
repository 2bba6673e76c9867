/*
 * Deserializes a product collaboration block, with every field nullable and snake_case JSON keys
 * bound to camelCase properties through @SerialName.
 */
package com.dornedex.data.remote.response.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductCollaborationResponse(
    val title: String?,
    @SerialName("button_text") val buttonText: String?,
    @SerialName("notification_image") val notificationImage: String?,
    @SerialName("notification_text") val notificationText: String?
)
