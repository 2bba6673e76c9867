/*
 * Deserializable app-link category entry holding only its string id.
 */
package com.dornedex.data.remote.response.applinks

import kotlinx.serialization.Serializable

@Serializable
data class AppLinkCategoryResponse(
    val id: String,
)
