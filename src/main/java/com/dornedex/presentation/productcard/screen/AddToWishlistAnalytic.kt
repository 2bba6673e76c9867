/*
 * Records the list a product was opened from as the source of a wishlist action, and does nothing
 * for hidden products.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.analytics.SourceType
import com.dornedex.data.model.product.ProductOffer
import com.dornedex.data.model.product.toProductListAnalytic

suspend fun AddToWishlistAnalytic(
    product: ProductOffer,
    model: ProductCardViewModel,
    type: SourceType
) {
    val listAnalytics = model.sharedAnalyticsRepository

    if (!product.isHidden) {
        val (position, listId) = listAnalytics.getListPair(product.article)

        // The position is converted to Int, and a null list id becomes an empty list name.
        val productListAnalytic = product.toProductListAnalytic(
            position = position.toInt(),
            listName = listId ?: ""
        )

        listAnalytics.trackListSource(
            list = productListAnalytic,
            source = type
        )
    }
}
