/*
 * Serializable catalog banner holding a media URL, its MediaContentType and a link, each nullable.
 */
package com.dornedex.data.remote.response.catalog

import com.dornedex.data.model.MediaContentType
import kotlinx.serialization.Serializable

@Serializable
data class CatalogBannerResponse(
    val url: String?,
    val type: MediaContentType?,
    val link: String?
)
