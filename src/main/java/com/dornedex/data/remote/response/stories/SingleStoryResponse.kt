/*
 * A serializable story payload that converts to Story, with null strings becoming empty and a null
 * id becoming -1.
 */
package com.dornedex.data.remote.response.stories

import com.dornedex.data.model.stories.Story
import kotlinx.serialization.Serializable

@Serializable
data class SingleStoryResponse(
    val id: Int?,
    val title: String?,
    val preview: String?,
    val url: String?
) {
    companion object {
        /**
         * Because this extension is declared in the companion, callers need it in scope, for
         * example by importing SingleStoryResponse.Companion.toStoryModel.
         */
        fun SingleStoryResponse.toStoryModel() = Story(
            title = title.orEmpty(),
            id = id ?: -1,
            preview = preview.orEmpty(),
            url = url.orEmpty()
        )
    }
}
