/*
 * Reports each of the view model's four collected product sets as list details together with a
 * title string, then empties every set. A second call without new products therefore sends
 * nothing. Each set is built with buildProductsAnalytic, so products keep the order in which they
 * were first added.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.R
import com.dornedex.domain.repository.analytics.ListAnalytics

internal suspend fun ProductCardViewModel.listViewAnalytics(listAnalytics: ListAnalytics) {
    val addedProducts = this.addedProducts
    val analyticsProducts = this.analyticsProducts
    val wishlistProducts = this.wishlistProducts
    val selectedProducts = this.selectedProducts
    val localResources = this.resourcesRepository
    val productCardAnalyticsRepository = this.productCardAnalyticsRepository

    // Selected products are reported under the all_look_title string.
    if (selectedProducts.isNotEmpty()) {
        listAnalytics.trackListDetails(this.buildProductsAnalytic(selectedProducts))
        productCardAnalyticsRepository.trackProductId(
            localResources.getString(R.string.all_look_title)
        )
    }
    selectedProducts.clear()

    if (wishlistProducts.isNotEmpty()) {
        val createProductsByList = this.buildProductsAnalytic(wishlistProducts)
        // In this branch the title is tracked before the list details, which is the reverse of the
        // other three branches.
        productCardAnalyticsRepository.trackProductId(
            localResources.getString(R.string.recently_watched)
        )
        listAnalytics.trackListDetails(createProductsByList)
    }
    wishlistProducts.clear()

    if (analyticsProducts.isNotEmpty()) {
        listAnalytics.trackListDetails(this.buildProductsAnalytic(analyticsProducts))
        productCardAnalyticsRepository.trackProductId(
            localResources.getString(R.string.prefer_title)
        )
    }
    analyticsProducts.clear()

    if (addedProducts.isNotEmpty()) {
        listAnalytics.trackListDetails(this.buildProductsAnalytic(addedProducts))
        productCardAnalyticsRepository.trackProductId(
            localResources.getString(R.string.fashion_ideas)
        )
        // Clearing inside the branch has the same effect as the other branches, because an empty
        // set has nothing to clear.
        addedProducts.clear()
    }
}
