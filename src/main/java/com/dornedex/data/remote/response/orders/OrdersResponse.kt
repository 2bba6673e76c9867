package com.dornedex.data.remote.response.orders

import com.dornedex.data.model.Summary
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.order.OrderButton
import com.dornedex.data.model.order.OrderStatusType
import com.dornedex.data.model.order.OrderTrackNumber
import com.dornedex.data.model.payment.Payment
import com.dornedex.data.model.recipient.Recipient
import com.dornedex.data.remote.response.ItemOrderResponse
import com.dornedex.data.remote.response.toRecipientModel
import com.dornedex.data.remote.response.RecipientResponse
import com.dornedex.data.remote.response.SummaryResponse
import com.dornedex.data.remote.response.payment.PaymentResponse
import com.dornedex.data.remote.response.payment.toPaymentModel
import com.dornedex.data.remote.response.toSummary
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrdersResponse(
    val id: Long?,
    val title: String?,
    val status: Int?,
    @SerialName("store_code")
    val storeCode: Int?,
    @SerialName("status_message")
    val statusMessage: String?,
    @SerialName("expiration_date")
    val expirationDate: OrderExpirationDateResponse?,
    val items: List<ItemOrderResponse>?,
    val payment: PaymentResponse?,
    @SerialName("track_number")
    val trackNumber: OrderTrackNumberResponse?,
    val button: OrderButtonResponse?,
    val recipient: RecipientResponse?,
    val delivery: List<String>?,
    val summary: SummaryResponse?,
    val bonuses: Int?,
    val messages: List<OrderMessageResponse>?,
    @SerialName("return")
    val returnInfo: ReturnInfoResponse?,
) {
    companion object {
        fun OrdersResponse.toDomain(): Order {
            // A null canBeReturned counts as false. For [A(null), B(true), C(false)], the false
            // group is [A, C], the true group is [B], and the items come out as A, C, B.
            val itemsGroups = items?.groupBy {
                it.canBeReturned == true
            }

            // groupBy creates no key for an empty group, so getOrDefault is needed. If items is
            // null, orEmpty yields an empty list.
            val returnableItems = itemsGroups?.getOrDefault(true, emptyList())?.map { itemOrderResponse ->
                with(ItemOrderResponse) { itemOrderResponse.toOrderModel(isFullInformation = false) }
            }.orEmpty()

            // Only the first non-returnable item gets the availability check
            val notReturnableItems = itemsGroups?.getOrDefault(false, emptyList())?.mapIndexed { index, itemOrderResponse ->
                with(ItemOrderResponse) { itemOrderResponse.toOrderModel(isFullInformation = index == 0) }
            }.orEmpty()

            // The summary is built once so that summary and summaryBlockList come from the same
            // value.
            val orderSummary = summary?.toSummary() ?: Summary()

            // Delivery lines are joined with newlines, so ["a", "b"] becomes "a\nb".
            return Order(
                id = id ?: 0L,
                title = title.orEmpty(),
                status = status ?: 0,
                storeCode = storeCode ?: 0,
                statusMessage = statusMessage.orEmpty(),
                expirationDate = expirationDate.toDateRange(),
                _items = notReturnableItems + returnableItems,
                payment = payment?.toPaymentModel() ?: Payment.EMPTY,
                trackNumber = OrderTrackNumber(
                    trackNumber = trackNumber?.trackNumber.orEmpty(),
                    url = trackNumber?.url.orEmpty()
                ),
                button = OrderButton(
                    status = button?.status ?: OrderStatusType.UNDEFINED,
                    button = button?.button.orEmpty()
                ),
                recipient = recipient?.toRecipientModel() ?: Recipient.EMPTY,
                delivery = delivery.orEmpty().joinToString(separator = "\n"),
                summary = orderSummary,
                bonuses = bonuses ?: 0,
                actions = messages.orEmpty().map { it.toModel() },
                isBankDataRequired = returnInfo?.isBankDataRequired ?: false,
                summaryBlockList = orderSummary.toBlockItems()
            )
        }
    }
}
