/*
 * Logs a product details view for the given product, adding the list pair stored for its article.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.product.ProductFull
import com.dornedex.data.model.product.toProductListAnalytic

class ProductViewAnalyticsAction(
    private val viewModel: ProductCardViewModel,
    private val product: ProductFull
) {
    suspend operator fun invoke() {
        // A null second value is replaced by an empty string below.
        val p = viewModel.sharedAnalyticsRepository.getListPair(product.article)

        viewModel.productCardAnalyticsRepository.trackProductDetails(
            product.toProductListAnalytic(p.first, p.second ?: "")
        )
    }

}
