package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.ui.PhotoState
import com.dornedex.data.model.product.ui.PhotoUiState
import com.dornedex.data.model.product.ui.ProductRenderUiState
import com.dornedex.domain.repository.PaymentPreferences
import com.dornedex.domain.repository.analytics.ProductAnalytics
import kotlinx.coroutines.CoroutineScope

/**
 * ViewModel of the product card screen
 */

class ProductCardViewModel {

    /**
     * Internal so the list analytics extension in this package can read and clear these sets. A
     * set holds one entry per equal product, so a product added twice is reported once.
     */
    internal val addedProducts = mutableSetOf<ProductShort>()
    internal val selectedProducts = mutableSetOf<ProductShort>()
    internal val wishlistProducts = mutableSetOf<ProductShort>()
    internal val analyticsProducts = mutableSetOf<ProductShort>()

    /**
     * Both must be assigned before init or the analytics run, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productRepository: PaymentPreferences
    lateinit var productCardAnalyticsRepository: ProductAnalytics

    private suspend fun CoroutineScope.init(
        productId: Int,
        productKey: String,
    ) {
        // The initial state is set before any request is made, so it comes before every later
        // update.
        updateUiState { ProductRenderUiState.All.initialUiStateUpdate() }

        val parentScope = this
        with(parentScope) {
            val productDeferred = getProductDeferred(productId, productKey)
            val ratingProductDeferred = getProductRatingDeferred(productId)
            val contacts = contactsRepository.getContacts()

            val accompanimentProductsDeferred =
                getAdditionalBlockProductsDeferred { productRepository.fetchPaymentTypes(productId) }
            val allLookProductsDeferred =
                getAdditionalBlockProductsDeferred { productRepository.loadItems(productId) }
            val fashionProductsDeferred =
                getAdditionalBlockProductsDeferred { productRepository.fetchItems(productId) }
            val recentlyViewedProductsDeferred =
                getAdditionalBlockProductsDeferred { productRepository.loadHistory(productId) }

            // Only the product and the all-look block are awaited here. The rating and the other
            // three blocks are handed over as deferreds.
            val product = productDeferred.await()
            val allLook = allLookProductsDeferred.await()

            // A missing product or missing regular images gives an empty photo list. Every photo
            // is marked REGULAR.
            val photos = product.data?.regularImages?.map { image ->
                PhotoUiState(image = image, photoState = PhotoState.REGULAR)
            } ?: emptyList()

            // the rating and remaining blocks are awaited while the state is being built
            updateUiState {
                createProductCardState(
                    productRating = ratingProductDeferred,
                    productPayments = accompanimentProductsDeferred,
                    fashionIdeas = fashionProductsDeferred,
                    recentlyViewedProducts = recentlyViewedProductsDeferred,
                    product = product,
                    allLooks = allLook,
                    contacts = contacts,
                    productPhotos = photos,
                )
            }
        }
    }

}
