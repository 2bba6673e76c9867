/*
 * Models a JSON payload pairing an aggregate rank and a marks total with a list of feedback
 * entries.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackListResponse(
    @SerialName("total_rank")
    val rank: Float?,
    @SerialName("total_marks")
    val totalMarks: Int?,
    @SerialName("items")
    val items: List<FeedbackResponse>?
)
