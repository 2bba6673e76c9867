/*
 * Fetches the user's activities and builds an Order from the embedded order, using a default for
 * every missing field. It returns that order only when its id is absent from the viewed-orders
 * string set in shared preferences. A response without an order yields null at once, before any
 * preference read.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.order.Order
import com.dornedex.data.model.order.OrderButton
import com.dornedex.data.model.order.OrderStatusType
import com.dornedex.data.model.order.OrderTrackNumber
import com.dornedex.data.model.payment.Payment
import com.dornedex.data.model.recipient.Recipient
import com.dornedex.data.model.Summary
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.response.ItemOrderResponse.Companion.toOrderModel
import com.dornedex.data.remote.response.toRecipientModel
import com.dornedex.data.remote.response.toSummary
import com.dornedex.data.remote.response.orders.toModel
import com.dornedex.data.remote.response.orders.toDateRange
import com.dornedex.data.remote.response.payment.toPaymentModel

class ShowRateOrderRepositoryImpl(
    private val apiService: StoreApiService,
    private val preferencesStorage: PreferencesStorage,
) : ShowRateOrderRepository {

    override suspend fun getRateOrder(): Order? {
        val dto = apiService.getUserActivities().result.order ?: return null
        // Missing fields take defaults: id 0, empty strings and lists, EMPTY payment and
        // recipient, and UNDEFINED button status. Track number and button are built even when the
        // DTO has none, delivery lines are joined with newlines, and summaryBlockList is always
        // empty.
        val order =  Order(
            id = dto.id ?: 0L,
            title = dto.title ?: "",
            status = dto.status ?: 0,
            storeCode = dto.storeCode ?: 0,
            statusMessage = dto.statusMessage ?: "",
            expirationDate = dto.expirationDate.toDateRange(),
            _items = dto.items?.map { it.toOrderModel(false) }.orEmpty(),
            payment = dto.payment?.toPaymentModel() ?: Payment.EMPTY,
            trackNumber = dto.trackNumber.let { OrderTrackNumber(it?.trackNumber ?: "", it?.url ?: "") },
            button = dto.button.let { OrderButton(it?.status ?: OrderStatusType.UNDEFINED, it?.button ?: "") },
            recipient = dto.recipient?.toRecipientModel() ?: Recipient.EMPTY,
            delivery = dto.delivery?.joinToString("\n").orEmpty(),
            summary = dto.summary?.toSummary() ?: Summary(),
            bonuses = dto.bonuses ?: 0,
            actions = dto.messages?.map { it.toModel() }.orEmpty(),
            isBankDataRequired = dto.returnInfo?.isBankDataRequired ?: false,
            summaryBlockList = emptyList()
        )
        // The empty-set fallback covers a null from getStringSet. Ids are compared as decimal
        // strings, so an order whose id was missing is matched against the entry "0".
        val viewedOrders = preferencesStorage.prefs.getStringSet(KEY_VIEWED_ORDERS, mutableSetOf()) ?: emptySet()
        if (!viewedOrders.contains(order.id.toString())) {
            return order
        }
        return null // Заказ просмотрен
    }

    companion object {
        private const val KEY_VIEWED_ORDERS = "keyViewedOrders"
    }
}
