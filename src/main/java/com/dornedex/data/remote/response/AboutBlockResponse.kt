/*
 * Serializable pair of an optional title and an optional value.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class AboutBlockResponse(
    val title: String?,
    val value: String?,
)
