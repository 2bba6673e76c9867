/*
 * Decoded button of an in-app message, with every field nullable.
 */
package com.dornedex.data.remote.response.inapp

import com.dornedex.data.model.inapp.InAppActionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the JSON key enable_push_request onto enablePushRequest.
 */
@Serializable
data class InAppButtonResponse(
    val title: String?,
    val action: InAppActionType?,
    @SerialName("enable_push_request")
    val enablePushRequest: Boolean?,
    val url: String?
)
