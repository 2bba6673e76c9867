/*
 * Decodes the JSON field push_name into the nullable title property.
 */
package com.dornedex.data.remote.response.notification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationPushTitleResponse(
    @SerialName("push_name")
    val title: String?
)
