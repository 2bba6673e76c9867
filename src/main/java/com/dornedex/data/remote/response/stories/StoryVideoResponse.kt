/*
 * Video of a story content item, given by preview and url.
 */
package com.dornedex.data.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class StoryVideoResponse(
    val preview: String?,
    val url: String?
)
