/*
 * Models one feedback entry, mapping snake_case JSON keys such as created_at onto Kotlin
 * properties.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so a JSON null decodes cleanly; rank here is Double, unlike the
 * aggregate Float.
 */
@Serializable
data class FeedbackResponse(
    @SerialName("rank")
    val rank: Double?,
    @SerialName("name")
    val name: String?,
    @SerialName("comment")
    val comment: String?,
    @SerialName("answer")
    val answer: String?,
    @SerialName("city")
    val city: String?,
    @SerialName("created_at")
    val createdAt: Long?,
)
