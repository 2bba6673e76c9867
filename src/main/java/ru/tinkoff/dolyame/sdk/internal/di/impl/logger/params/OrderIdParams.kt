/*
 * Adds the partner's order id and the bid's tcbOrderId to each log entry's JSON.
 */
package ru.tinkoff.dolyame.sdk.internal.di.impl.logger.params

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import ru.tinkoff.core.components.log.reporter.gson.EntryParamsAppender
import ru.tinkoff.dolyame.sdk.internal.data.repository.PurchaseRepository
import ru.tinkoff.dolyame.sdk.internal.datasource.inmemory.datasource.BidDataSource

internal class OrderIdParams(
    private val purchaseRepository: PurchaseRepository,
    private val bidDataSource: BidDataSource
) : EntryParamsAppender {
    override fun appendParams(
        jsonObject: JsonObject,
        entry: Map<*, *>?,
        context: JsonSerializationContext
    ) {
        // Reads the current purchase state on every call, so entries logged after the order
        // changes carry the new id.
        val orderId = purchaseRepository.purchaseState.current().order.id
        jsonObject.add("order_Id", JsonPrimitive(orderId))
        // When no bid is stored, the field gets the string "null" rather than a JSON null, so the
        // key is always present.
        jsonObject.add(ORDER_ID_TCB, JsonPrimitive(bidDataSource.getBid()?.tcbOrderId ?: "null"))
    }

    companion object {
        private const val ORDER_ID_TCB = "order_Id_TCB"
    }
}
