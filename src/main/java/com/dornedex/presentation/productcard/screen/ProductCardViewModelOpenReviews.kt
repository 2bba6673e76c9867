/*
 * Opens the reviews screen for the current product by id, forwarding the caller's bottom
 * navigation stack, review index and rating, and then logs a review analytics event.
 */
package com.dornedex.presentation.productcard.screen

import androidx.lifecycle.viewModelScope
import com.dornedex.data.model.product.ProductFull
import com.dornedex.data.model.product.toShortInfoAnalytic
import com.dornedex.presentation.base.NavigationCommand
import kotlinx.coroutines.launch

internal fun ProductCardViewModel.openReviews(
  bottomNavigationStack: String,
  reviewIndex: Int,
  productRating: Float,
) {
  viewModelScope.launch {
    // A missing product skips both navigation and tracking.
    val currentProduct = getCurrentProduct() ?: return@launch

    // The navigation command is issued before the analytics call, so tracking runs only after
    // navigation has been requested.
    navigate(
      NavigationCommand.ToCommand(
        ProductReviewsDirections(
          bottomNavigationStack = bottomNavigationStack,
          productId = currentProduct.id,
          totalCountRating = reviewIndex,
          rating = productRating,
        ),
      ),
    )

    currentProduct
      .let(ProductFull::toShortInfoAnalytic)
      .let { productCardAnalyticsRepository.trackProductReview(it) }
  }
}
