/*
 * Loads a single story, keeps the product ids for each of its pages, opens the products sheet for
 * a page and logs story analytics. getStory publishes the story through storyProducts, sets
 * currentScreenTag from its title and appends each content item's products to productIdsStack.
 * openBottomProducts uses those lists, indexed by page position. The analytics methods all send
 * currentScreenTag with the story id and position as strings.
 */
package com.dornedex.presentation.stories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.stories.Stories
import com.dornedex.data.model.stories.StoryContent
import com.dornedex.domain.analytics.AnalyticsEventLogger
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.analytics.AnalyticsUserTracker
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.StoriesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.SingleLiveEvent

class StoriesViewModel(
    private val storiesRepository: StoriesRepository,
    private val destinations: StoriesDefaults,
    private val firebaseAnalyticsManager: AnalyticsTracker,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val appMetricaRepository: AnalyticsEventLogger,
    private val appsFlyerRepository: AnalyticsUserTracker,
    private val resourcesRepository: ResourcesRepository
) : BaseViewModel() {
    private val mutableStoryProducts = MutableLiveData<Resource<Stories>>()
    val storyProducts: LiveData<Resource<Stories>> = mutableStoryProducts

    private val mutableUiEvents= SingleLiveEvent<Unit>()
    val uiEvents: SingleLiveEvent<Unit> = mutableUiEvents

    /**
     * Filled by getStory with one list per content item, in content order, so index i holds the
     * products of page i.
     */
    val productIdsStack = arrayListOf<List<Int>>()
    var currentPage = 0
    /**
     * Set by photoViewAnalytic to the content preview; it becomes empty when content or its
     * preview is null.
     */
    var currentScreenTitle = ""
    var currentScreenTag = ""

    fun getStory(storyId: Int) {
        launchLoadData(mutableStoryProducts) {
            val story = storiesRepository.getStory(storyId = storyId)
            // Assigned inside the load block, so the analytics methods send an empty tag until the
            // story has arrived.
            currentScreenTag = story.title
            story.content.forEach { item: StoryContent ->
                productIdsStack.add(item.products)
            }
            story
        }
    }

    // Opens the products sheet for the given story page and reports it in the background
    fun openBottomProducts(storyId: Int, position: Int, title: String) {
        // With 3 stored pages and position 5, getOrNull gives null and orEmpty gives an empty
        // array, so the sheet opens with no product ids instead of throwing.
        val prodIds = productIdsStack.getOrNull(position).orEmpty().toIntArray()
        navigate(
            NavigationCommand.ToCommand(
                ActionStoriesListFragmentToStoriesProductsBottomFragment(
                    storyId = storyId,
                    prodIds = prodIds,
                    position = position,
                    title = title
                )
            )
        )
        // The analytics call is launched only after navigate has been issued, so opening the
        // sheet never waits for it.
        launchCoroutine {
            openBottomProducts(storyId, position)
        }
    }

    private suspend fun openBottomProducts(storyId: Int, position: Int) {
        // Sends currentScreenTag, which stays empty until getStory has returned.
        appsFlyerRepository.logRate(storyId.toString(), currentScreenTag, position.toString())
    }

    fun photoViewAnalytic(storyId: Int, position: Int, content: StoryContent?) {
        launchCoroutine {
            // The three trackers are called in sequence within one coroutine.
            firebaseAnalyticsManager.logStoryPhotoShow(storyId.toString(), currentScreenTag, position.toString())
            appMetricaRepository.logPurchase(storyId.toString(), currentScreenTag, position.toString())
            appsFlyerRepository.logSelect(storyId.toString(), currentScreenTag, position.toString())
            currentScreenTitle = content?.preview.orEmpty()
        }
    }

    fun viewAnalytic() {
        launchCoroutine {
            // The list is tracked under the localized dashboard stories section title, not under a
            // story id.
            sharedAnalyticsRepository.trackListId(resourcesRepository.getString(R.string.dashboard_stories_section_title))
        }
    }
}
