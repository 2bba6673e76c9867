/*
 * Serializable FAQ category with an id, icon and nullable list of themes.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class FaqResponse(
    val id: Int?,
    val category: String?,
    val icon: String?,
    val themes: List<FaqThemeResponse>?
)
