/*
 * Logs a photo scroll event for the current product, or does nothing if none is loaded.
 */
package com.dornedex.presentation.productcard.screen

class SendPhotosScrollAnalyticsAction(
    private val viewModel: ProductCardViewModel
) {
    suspend operator fun invoke() {
        val product = viewModel.getCurrentProduct() ?: return
        // The page argument carries the selected size index and the category argument carries the
        // count of regular images.
        viewModel.productCardAnalyticsRepository.trackProductSearch(
            id = product.article,
            title = product.title,
            page = viewModel.selectedSizeIndex.toString(),
            category = product.regularImages.size.toString(),
            tag = product.ga.category
        )
    }
}
