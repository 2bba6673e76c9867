/*
 * One content item of a story, with a preview, product ids and an optional video.
 */
package com.dornedex.data.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class StoryContentResponse(
    val preview: String?,
    val products: List<Int>?,
    val video: StoryVideoResponse?
)
