/*
 * Collects a map keyed by size barcode and passes the flag for the selected size's barcode on to
 * the view model.
 */
package com.dornedex.presentation.productcard.screen

import kotlinx.coroutines.flow.FlowCollector

class SizeSubscriptionCollector<T>(
    private val model: ProductCardViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The value must be a map or this cast throws; no selected product, no selected size, or
        // no entry for its barcode means no update.
        val map = value as Map<*, *>

        // Get state update with latest subscription state for selected size
        model.getCurrentProduct()?.selectedSize?.let { currentSize ->
            val selectedSizeSubscriptionState = map[currentSize.barcode] as Boolean?

            if (selectedSizeSubscriptionState != null) {
                model.synchronizeSelectedSizeWithSubscriptionState(selectedSizeSubscriptionState)
            }
        }
    }
}
