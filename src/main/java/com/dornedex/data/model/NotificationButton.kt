package com.dornedex.data.model

import kotlinx.serialization.Serializable

/**
 * A button of an incoming push ("buttons" JSON), as the push service decodes it; the same fields as
 * the Mindbox push action.
 */
@Serializable
data class NotificationButton(
    val uniqueKey: String? = null,
    val text: String? = null,
    val url: String? = null,
)
