/*
 * Builds a purchase analytics record from the order, the view model's current cart and the
 * caller's flags, and sends it through the payment analytics repository. It then tracks the last
 * order id if that id is nonzero. Each cart item becomes an analytics event tagged with the list
 * pair stored for its article.
 */
package com.dornedex.presentation.order.payment

import com.dornedex.data.model.analytics.payment.PurchaseAnalyticInfo
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.product.ProductItem
import com.dornedex.extensions.digitsToLong
import kotlinx.coroutines.CoroutineScope

internal class PaymentViewModelPurchaseEventAnalytic(
    private val viewModel: PaymentViewModel,
    private val order: Order,
    private val shippingType: String,
    private val isFirstPurchase: Boolean,
    private val isGuest: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val paymentAnalyticsRepository = viewModel.paymentAnalyticsRepository
        val cart = viewModel.cart.value?.data
        // Without a cart, the record gets no items, an empty promocode, zero cost and discount,
        // false for gift cards and the text "null" as cart id.
        val items = cart?.items?.map { item ->
            val (list, component2) = viewModel.sharedAnalyticsRepository.getListPair(item.article)
            with(ProductItem) { item.toAnalyticsEvent(list, component2 ?: "") }
        } ?: emptyList()
        val vintageInfo = PurchaseAnalyticInfo(
            order.id.toString(),
            cart?.cartId.toString(),
            cart?.summary?.totalCost?.digitsToLong() ?: 0L,
            cart?.promocode ?: "",
            cart?.summary?.discount?.digitsToLong() ?: 0L,
            order.payment,
            shippingType,
            isFirstPurchase,
            isGuest,
            cart?.selectedGiftCardList?.isNotEmpty() ?: false,
            items
        )
        paymentAnalyticsRepository.trackPaymentInfo(vintageInfo)
        val lastOrderId = viewModel.lastOrderId
        // A cart loaded with a null id leaves this at 0, which skips the call.
        if (lastOrderId != 0L) {
            paymentAnalyticsRepository.trackPaymentId(lastOrderId.toString())
        }
    }
}
