package com.dornedex.data.remote.response.image

import com.dornedex.data.model.Image
import com.dornedex.data.model.ImageType

/**
 * Null type becomes LIST, width 0, url empty; videoUrl is always empty.
 */
fun ImageResponse.toImage(): Image {
    return Image(
        type = type ?: ImageType.LIST,
        width = width ?: 0,
        url = url.orEmpty(),
        videoUrl = "",
    )
}

object ImageResponseMapper {
    fun map(response: ImageResponse): Image = response.toImage()

    fun toImage(response: ImageResponse): Image = response.toImage()
}
