/*
 * Serializable day entry with a date, a title and optional intervals.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class TimetableResponse(
    val date: String?,
    val title: String?,
    val intervals: List<IntervalResponse>?,
)
