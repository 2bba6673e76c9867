/*
 * Sends pickup-map analytics through ListAnalytics and labels every event with the pickUp string
 * resource. Each method starts its work with launchCoroutine instead of suspending the caller.
 */
package com.dornedex.presentation.order.pickup.map

import com.dornedex.R
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel

class PickupMapViewModel(
    val resourcesRepository: ResourcesRepository,
    val sharedAnalyticsRepository: ListAnalytics
) : BaseViewModel() {

    /**
     * The numeric code is sent as text, followed by the description and the pickup label.
     */
    fun logCheckoutError(errorCode: Int, errorDescription: String) {
        launchCoroutine {
            sharedAnalyticsRepository.trackListSearch(
                errorCode.toString(),
                errorDescription,
                resourcesRepository.getString(R.string.pickUp),
            )
        }
    }

    fun viewAnalytic() {
        launchCoroutine { sharedAnalyticsRepository.trackListId(resourcesRepository.getString(R.string.pickUp)) }
    }
}
