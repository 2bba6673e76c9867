package com.dornedex.presentation.catalog.giftcard.order

import kotlinx.coroutines.CoroutineScope

// Written from its caller (navigateToSuccess; the first commit holds no copy): logs the paid
// certificate's amount with the tracker's certificate purchase event.
internal class BuyGiftCardAnalytics(
    private val viewModel: GiftCardBuyViewModel,
    private val amount: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.firebaseAnalyticsManager.logBuyCertificate(amount)
    }
}
