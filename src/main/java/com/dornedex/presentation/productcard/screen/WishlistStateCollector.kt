package com.dornedex.presentation.productcard.screen

import kotlinx.coroutines.flow.FlowCollector

class WishlistStateCollector<T>(
    private val model: ProductCardViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws if an emitted value is not a Map. Keys are product ids as strings, so
        // ids are compared through toString.
        val map = value as Map<*, *>

        // Synchronize wishlist state of the additional product blocks
        @Suppress("UNCHECKED_CAST")
        model.synchronizeWithWishlistStateAdditionalProducts(map as Map<String, Boolean>)

        // Get state update with latest wishlist state for current product
        model.getCurrentProduct()?.let { currentProduct ->
            val currentProductWishlistState = map[currentProduct.id.toString()] as Boolean?

            if (currentProductWishlistState != null) {
                // Only an entry that is present updates the current product. A missing id leaves
                // its state unchanged.
                model.synchronizeWithWishlistState(
                    currentProductWishlistState,
                    true
                )
            }
        }
    }
}
