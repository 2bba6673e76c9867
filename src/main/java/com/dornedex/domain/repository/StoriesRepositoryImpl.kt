/*
 * Fetches stories from StoreApiService and maps the responses to story models: the list calls
 * convert each entry with toStoryModel, while a single story is built field by field from the V2
 * endpoint.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.stories.Stories
import com.dornedex.data.model.stories.Story
import com.dornedex.data.model.stories.StoryContent
import com.dornedex.data.model.stories.StoryVideo
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.response.product.ProductShortResponse
import com.dornedex.data.remote.response.stories.SingleStoryResponse.Companion.toStoryModel

class StoriesRepositoryImpl(
    private val apiService: StoreApiService
) : StoriesRepository {

    /**
     * Overrides use the interface defaults of 5 and 0; a null result stays null in the page.
     */
    override suspend fun getStories(limit: Int, offset: Int): LoadedPageData<Story> {
        val response = apiService.getStories(limit = limit, offset = offset)
        val result = response.result?.map {
            it.toStoryModel()
        }
        return LoadedPageData(result, response.total)
    }

    override suspend fun getStoriesList(): List<Story> {
        // Always asks for the first 20 stories; a null result becomes an empty list.
        val response = apiService.getStories(limit = 20, offset = 0).result?.map {
            it.toStoryModel()
        }
        return response ?: emptyList()
    }

    override suspend fun getStory(storyId: Int): Stories {
        // The story id is sent as the category argument.
        val response = apiService.getStoriesV2(category = storyId).result
        // Nullable fields get defaults: a null id becomes "0", strings become empty and lists
        // become empty, but a missing video stays null. Content products pass through as they are,
        // while top-level products are converted with toProductShort.
        return Stories(
            id = (response.id ?: 0).toString(),
            title = response.title ?: "",
            preview = response.preview ?: "",
            url = response.url ?: "",
            content = response.content?.map { content ->
                StoryContent(
                    preview = content.preview ?: "",
                    products = content.products ?: emptyList(),
                    video = content.video?.let { video ->
                        StoryVideo(
                            preview = video.preview ?: "",
                            url = video.url ?: "",
                        )
                    }
                )
            } ?: emptyList(),
            products = response.products?.map { product ->
                ProductShortResponse.toProductShort(product)
            } ?: emptyList()
        )
    }
}
