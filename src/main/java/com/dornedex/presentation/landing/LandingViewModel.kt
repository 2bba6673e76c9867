/*
 * Holds the landing screen's content in a LiveData and keeps its product sections in step with the
 * wishlist, publishing a rebuilt copy each time the wishlist flow emits. A button click logs an
 * optional event, then resolves the link and routes it to app-link decoding, the store, a
 * deep-link destination or a browser tab. The other methods send screen, scroll and video-progress
 * events to the analytics trackers. Video events use the loaded content to map a video URL back to
 * its item position.
 */
package com.dornedex.presentation.landing

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.landing.LandingInfo
import com.dornedex.data.model.landing.LandingItem
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.analytics.AnalyticsUserTracker
import com.dornedex.domain.repository.LookupRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.managers.DeepLinksManager
import com.dornedex.managers.DeepLinksManager.ResultUri
import com.dornedex.presentation.applinks.AppLinksViewModelDelegateImpl
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate

class LandingViewModel(
    private val destinations: LandingPlaceholder,
    private val landingRepository: LookupRepository,
    private val firebaseAnalyticsManager: AnalyticsTracker,
    private val appsFlyerAnalyticsManager: AnalyticsUserTracker,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val resourcesRepository: ResourcesRepository,
    private val deepLinksManager: DeepLinksManager,
    val appLinksViewModelDelegate: AppLinksViewModelDelegateImpl,
    val wishlistEventViewModelDelegateImpl: WishlistViewModelDelegate,
) : BaseViewModel() {

    companion object {
        /**
         * Percentage buckets for video progress: a playback percentage is reported as the first
         * bucket at or above it.
         */
        private val SCROLL_THRESHOLDS = listOf(10, 25, 50, 75, 100)
    }

    /**
     * Callers must write loaded content here, because the wishlist sync and the video lookup read
     * it back through landing.
     */
    val landingResult = MutableLiveData<Resource<LandingInfo>>()
    val landing: LiveData<Resource<LandingInfo>> = landingResult
    var scrollPosition = 0
    /**
     * Sent with every AppsFlyer progress event; it is never changed in this class, so callers keep
     * it current.
     */
    var currentPage = 0

    init {
        launchCoroutine {
            // Each wishlist emission starts its own coroutine, so the collector is not held up
            // while the content is rebuilt.
            wishlistEventViewModelDelegateImpl.wishListRepository.getWishListFlow().collect { wishlistSku ->
                launchCoroutine {
                    // If no content has loaded yet, the emission is dropped. Content loaded later
                    // stays unsynced until the wishlist emits again.
                    landing.value?.data?.let { landingInfo ->
                        landingResult.value = Resource.Success(
                            (landingInfo.copy(items = landingInfo.items.map { item ->
                                if (item is LandingItem.Products) {
                                    // Only product sections are rebuilt, with their position and
                                    // title kept. A null sync result becomes an empty product
                                    // list.
                                    LandingItem.Products(
                                        position = item.position,
                                        title = item.title,
                                        products = wishlistEventViewModelDelegateImpl.synchronizeWithWishlistProducts(
                                            item.products,
                                            wishlistSku
                                        ).orEmpty()
                                    )
                                } else {
                                    item
                                }
                            }))
                        )
                    }
                }
            }
        }
    }

    /**
     * The result is returned to the caller, not stored in landingResult.
     */
    suspend fun getLanding(position: Int) = landingRepository.getPointById(position)

    fun onButtonClicked(event: String?, link: String?) {
        launchCoroutine {
            // A null or blank event skips logging, but the link is still resolved and followed.
            if (!event.isNullOrBlank())
                firebaseAnalyticsManager.logLandingCtaButton(event)

            when (val result = deepLinksManager.resolveUri(link?.let { Uri.parse(it) }, false, true, null, "")) {
                is ResultUri.AppLink -> appLinksViewModelDelegate.decodeAppLink(result.url)
                is ResultUri.GooglePlayLink -> navigate(appLinksViewModelDelegate.marketDestination())
                is ResultUri.Deeplink -> navigate(
                    appLinksViewModelDelegate.buildDeepLinkDestination(
                        Uri.parse(result.link),
                        0
                    )
                )
                is ResultUri.UrlLink -> navigate(NavigationCommand.ChromeTabCommand(result.url))
                // A null result means there is nothing to open, so the click ends after any
                // analytics.
                null -> Unit
            }
        }
    }

    fun screenViewAnalytic() {
        launchCoroutine {
            sharedAnalyticsRepository.trackListId(resourcesRepository.getString(R.string.landing_view_screen_analytics))
        }
    }

    fun sendScrollAnalytics(landingItem: LandingItem) {
        launchCoroutine {
            firebaseAnalyticsManager.logLandingScroll(landingItem.position.toString())
        }
    }

    /**
     * The Double is truncated, not rounded, when it is sent; for example, 37.9 becomes 37.
     */
    fun sendScrollAppsflyerAnalytics(scrollPosition: Double) {
        launchCoroutine {
            appsFlyerAnalyticsManager.logProgress(
                currentPage,
                scrollPosition.toInt(),
                resourcesRepository.getString(R.string.landing_view_screen_analytics)
            )
        }
    }

    fun sendVideoAnalytics(currentVideoPosition: Long, duration: Long, videoUrl: String) {
        launchCoroutine {
            // For example, 45000 of 120000 gives 37.5, which maps to 50. A zero duration gives NaN
            // or Infinity, and positions past 100 find no bucket; all of these report 0.
            val convertedPosition = currentVideoPosition.toFloat() / duration * 100
            val percentage = SCROLL_THRESHOLDS.firstOrNull { it >= convertedPosition } ?: 0
            // The first Banner or Video with a matching URL wins. If there is no match or nothing
            // is loaded, no event is logged.
            val position = landing.value?.data?.items?.firstNotNullOfOrNull {
                when (it) {
                    is LandingItem.Banner -> if (it.videoUrl == videoUrl) it.position else null
                    is LandingItem.Video -> if (it.videoUrl == videoUrl) it.position else null
                    else -> null
                }
            } ?: return@launchCoroutine
            firebaseAnalyticsManager.logLandingVideo(position.toString(), percentage.toString())
        }
    }
}
