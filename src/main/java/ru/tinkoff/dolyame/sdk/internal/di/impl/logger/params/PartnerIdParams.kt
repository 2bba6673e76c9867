/*
 * Adds the partner id from the current purchase state to every log entry's JSON.
 */
package ru.tinkoff.dolyame.sdk.internal.di.impl.logger.params

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import ru.tinkoff.core.components.log.reporter.gson.EntryParamsAppender
import ru.tinkoff.dolyame.sdk.internal.data.repository.PurchaseRepository

internal class PartnerIdParams(
    private val purchaseRepository: PurchaseRepository
) : EntryParamsAppender {
    override fun appendParams(
        jsonObject: JsonObject,
        entry: Map<*, *>?,
        context: JsonSerializationContext
    ) {
        // Reads the state again for each entry instead of caching it at construction.
        jsonObject.add("partnerId", JsonPrimitive(purchaseRepository.purchaseState.current().partner.id))
    }
}
