package com.dornedex.presentation.stories

import com.dornedex.data.model.stories.StoryContent
import com.dornedex.data.model.stories.Stories
import com.dornedex.domain.analytics.AnalyticsEventLogger
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.analytics.AnalyticsUserTracker
import com.dornedex.domain.repository.StoriesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.R

class StoriesViewModel(
    private val storiesRepository: StoriesRepository,
    private val firebaseAnalyticsManager: AnalyticsTracker,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val appMetricaRepository: AnalyticsEventLogger,
    private val appsFlyerRepository: AnalyticsUserTracker,
    private val resourcesRepository: ResourcesRepository,
    private val productIdsStack: MutableList<List<String>>,
) {
    var currentScreenTitle: String? = null
    var currentScreenTag: String? = null

    /**
     * Sets the tag used by every later analytics call and appends one product-id list per content
     * item; loading the same story again appends them again.
     */
    suspend fun getStory(storyId: Int): Stories {
        val story = storiesRepository.getStory(id = storyId)
        currentScreenTag = story.title
        story.content.forEach { item: StoryContent ->
            productIdsStack.add(item.products)
        }
        return story
    }

    suspend fun openBottomProducts(storyId: Int, position: Int) {
        // Sends currentScreenTag, which stays null until getStory has returned.
        appsFlyerRepository.logRate(storyId.toString(), currentScreenTag, position.toString())
    }

    /**
     * All three trackers get the same id, tag and position strings. The title is updated only
     * after the events are logged.
     */
    suspend fun photoViewAnalytic(storyId: Int, position: Int, content: StoryContent) {

        firebaseAnalyticsManager.logStoryView(storyId.toString(), currentScreenTag, position.toString())
        appMetricaRepository.logPurchase(storyId.toString(), currentScreenTag, position.toString())
        appsFlyerRepository.logSelect(storyId.toString(), currentScreenTag, position.toString())
        currentScreenTitle = content.preview
    }

    suspend fun viewAnalytic() {
        sharedAnalyticsRepository.trackListId(resourcesRepository.getString(R.string.dashboard_stories_section_title))

    }
}
