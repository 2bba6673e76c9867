/*
 * Builds a DolyamePurchase for a checkout order and publishes it through a SingleLiveEvent.
 * getDolyamePurchase runs inside launchLoadData with mutablePurchase as its target, and the
 * DolyamePurchase built at the end is the block's value. It reads the purchase id from
 * CheckoutRepository, takes the dev flag, texts and profile from the repositories in
 * PaymentDependencies, and takes items, totals and recipient from the Order. Callers observe
 * purchase to get the result wrapped in Resource.
 */
package com.dornedex.presentation.order.payment.dolyame

import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.order.Order
import com.dornedex.data.payment.PaymentDependencies
import com.dornedex.domain.repository.CheckoutRepository
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.SingleLiveEvent
import ru.tinkoff.dolyame.sdk.domain.model.DolyamePurchase

class DolyameViewModelDelegateImpl(
    val dolyameCheckout: PaymentDependencies,
    val paymentRepository: CheckoutRepository
) : BaseViewModel() {
    private val mutablePurchase = SingleLiveEvent<Resource<DolyamePurchase>>()
    /**
     * This is the same instance as mutablePurchase, so observers here see whatever launchLoadData
     * posts to mutablePurchase.
     */
    val purchase: SingleLiveEvent<Resource<DolyamePurchase>> = mutablePurchase

    fun getDolyamePurchase(order: Order) {
        launchLoadData(mutablePurchase) {
            // The purchase id sent to Dolyame is the string form of checkPaymentStatus's result
            // for order.id, not order.id itself.
            val orderId = paymentRepository.checkPaymentStatus(order.id).toString()
            val isDebug = dolyameCheckout.appInfoRepository.isDev
            // The notification URL is set only for dev builds; otherwise it is null.
            val dolyamePartner = DolyamePurchase.Partner(
                code = PARTNER_CODE,
                notification_url = if (isDebug) TINKOFF_DEV_STATUS_URL else null
            )

            val payment = order.payment
            // A delivery line exists only when deliveryCost is above zero; e.g. deliveryCost 300
            // gives one item with quantity 1 and price 300.0, while 0 gives null and no line.
            val deliveryItem = if (payment.deliveryCost > 0) DolyamePurchase.OrderItem(
                name = dolyameCheckout.resourcesRepository.getString(R.string.order_delivery),
                quantity = 1,
                price = payment.deliveryCost.toDouble(),
                code = "10011110812197109101"
            ) else null

            // listOfNotNull drops a null delivery item, so delivery, when present, is always
            // first, followed by the order's items in their original order.
            val orderItems = listOfNotNull(deliveryItem) + order._items
                .map { item ->
                    DolyamePurchase.OrderItem(
                        name = item.title,
                        quantity = item.count,
                        price = item.price.toDouble(),
                        code = item.article
                    )
                }
            // Arguments are positional; the third is discount minus discountSale, e.g. discount
            // 500 and discountSale 200 give 300.0.
            val dolyameOrder = DolyamePurchase.Order(
                orderId,
                payment.totalPayable.toDouble(),
                payment.discount.toDouble() - payment.discountSale,
                orderItems,
                5311
            )

            val recipient = order.recipient
            val clientInfo = DolyamePurchase.ClientInfo(
                phone = recipient.phone,
                email = recipient.email,
                lastName = recipient.lastName,
                firstName = recipient.firstName,
                userId = dolyameCheckout.sessionRepository.profile.id
                    ?: throw IllegalStateException("userId is empty")
            )

            // The final flag re-reads isDev, the same value that chose the notification URL above.
            DolyamePurchase(
                dolyamePartner,
                dolyameOrder,
                clientInfo,
                dolyameCheckout.appInfoRepository.isDev
            )
        }
    }

    companion object {
        /** Код мерчанта партнёра **/
        const val PARTNER_CODE = "YOUR_PARTNER_CODE"
        /**
         * Used only as the partner notification_url when isDev is true.
         */
        const val TINKOFF_DEV_STATUS_URL = "https://staging.shop.example/payment/tinkoff/status"
    }
}
