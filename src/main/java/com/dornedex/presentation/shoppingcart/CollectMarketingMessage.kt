package com.dornedex.presentation.shoppingcart

/**
 * Collects the storefront preferences for the "cart" screen and posts every
 * marketing message to the cart message LiveData.
 */
internal suspend fun CartViewModel.collectMarketingMessage() {
    // Suspends until the preferences flow completes, and each emission replaces the posted
    // message.
    dashboardRepository.getDashboardFlow("cart").collect(
        MarketingMessageCollector(mutableCartMessage)
    )
}
