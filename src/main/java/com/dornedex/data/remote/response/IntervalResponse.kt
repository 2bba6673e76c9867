/*
 * Decoded JSON form of one interval: time string, title and default flag.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class IntervalResponse(
    val time: String?,
    val title: String?,
    val default: Boolean?
)
