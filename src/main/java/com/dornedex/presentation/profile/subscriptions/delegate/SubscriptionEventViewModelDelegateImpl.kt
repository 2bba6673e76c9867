/*
 * Sends subscription add and remove requests for a product barcode, reports each result through
 * its own one-shot event, and merges known subscription flags into size lists. updateSubscription
 * uses isAdd to pick one of two jobs and one of two result events. Each request block returns the
 * barcode, so the emitted data names the size whose request finished.
 */
package com.dornedex.presentation.profile.subscriptions.delegate

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ProductSize
import com.dornedex.data.remote.request.SubscriptionAddRequest
import com.dornedex.domain.repository.SubscriptionRepository
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Job

class SubscriptionEventViewModelDelegateImpl(
    val subscriptionsRepository: SubscriptionRepository,
) : BaseViewModel() {
    private val addResult = SingleLiveEvent<Resource<Long>>()
    val addResultLiveData = addResult

    private var addJob: Job? = null
    private var removeJob: Job? = null

    private val removeResult = SingleLiveEvent<Resource<Long>>()
    val removeResultLiveData = removeResult

    /**
     * Sizes with no entry in the map are returned unchanged. For example, with the map {5 to true}
     * and barcodes 5 and 7, size 5 becomes a copy with inSubscriptions = true and size 7 stays as
     * it is.
     */
    fun applySubscriptionStates(sizes: List<ProductSize>, subscriptionLatestState: Map<Long, Boolean>): List<ProductSize> {
        return sizes.map { size ->
            val subscribed = subscriptionLatestState[size.barcode] ?: return@map size
            size.copy(inSubscriptions = subscribed)
        }
    }

    fun updateSubscription(barcode: Long, isAdd: Boolean) {
        if (isAdd) {
            // Cancelling the earlier job means only the newest add request keeps running. Adds and
            // removes use separate jobs, so an add never cancels a pending remove.
            addJob?.cancel()
            addJob = launchLoadData(addResult) {
                subscriptionsRepository.addSubscription(SubscriptionAddRequest(barcode))
                barcode
            }
        } else {
            removeJob?.cancel()
            removeJob = launchLoadData(removeResult) {
                subscriptionsRepository.removeSubscription(barcode)
                barcode
            }
        }
    }
}
