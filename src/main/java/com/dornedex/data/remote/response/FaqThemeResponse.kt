/*
 * Serializable FAQ theme with an id, title and text, all nullable.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class FaqThemeResponse(
    val id: Int?,
    val title: String?,
    val text: String?
)
