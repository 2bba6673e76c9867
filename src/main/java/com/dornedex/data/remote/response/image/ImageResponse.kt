/*
 * Decoded image entry; any field may be null, which toImage replaces with defaults.
 */
package com.dornedex.data.remote.response.image

import com.dornedex.data.model.ImageType
import kotlinx.serialization.Serializable

@Serializable
data class ImageResponse (
    val type: ImageType?,
    val width: Int?,
    val url: String?,
)
