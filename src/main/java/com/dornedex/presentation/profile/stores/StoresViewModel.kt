/*
 * View model for the stores screen; its only own task is to report the screen to list analytics.
 */
package com.dornedex.presentation.profile.stores

import com.dornedex.R
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel

class StoresViewModel(
    private val resourcesRepository: ResourcesRepository,
    private val sharedAnalyticsRepository: ListAnalytics
) : BaseViewModel() {

    /**
     * Runs in a coroutine from the base class and uses the localized select_store string as the
     * list id.
     */
    fun viewAnalytic() {
        launchCoroutine {
            sharedAnalyticsRepository.trackListId(resourcesRepository.getString(R.string.select_store))
        }
    }
}
