package com.dornedex.data.remote.response.image

import com.dornedex.data.model.Image
import com.dornedex.data.model.ImageType

/**
 * Null type becomes LIST, width 0, url empty; targetName is always empty.
 */
fun ImageResponse.toImage(): Image {
    return Image(
        type = type ?: ImageType.LIST,
        width = width ?: 0,
        url = url.orEmpty(),
        targetName = "",
    )
}
