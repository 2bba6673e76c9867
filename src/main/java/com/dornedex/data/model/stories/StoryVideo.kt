/*
 * Video referenced by StoryContent, holding a preview and a url.
 */
package com.dornedex.data.model.stories

data class StoryVideo(
    val preview: String,
    val url: String
)
