package com.dornedex.presentation.productcard.screen

class SendPhotosScrollAnalyticsAction(
    private val viewModel: ProductCardViewModel
) {
    suspend operator fun invoke() {
        // No event is sent until a product is loaded.
        val product = viewModel.getCurrentProduct() ?: return
        viewModel.productCardAnalyticsRepository.trackProductSearch(
            searchResult = product.article,
            searchTitle = product.title,
            productPosition = viewModel.selectedSizeIndex.toString(),
            searchTotalResults = product.regularImages.size.toString(),
            adwordsParams = product.googleAdwords.params
        )
    }
}
