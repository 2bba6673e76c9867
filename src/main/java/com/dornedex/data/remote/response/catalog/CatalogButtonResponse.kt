/*
 * Serializable catalog button holding a title and a link, both nullable.
 */
package com.dornedex.data.remote.response.catalog

import kotlinx.serialization.Serializable

@Serializable
data class CatalogButtonResponse(
    val title: String?,
    val link: String?
)
