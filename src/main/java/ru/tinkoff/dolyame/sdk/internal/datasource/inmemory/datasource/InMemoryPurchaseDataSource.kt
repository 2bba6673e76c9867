package ru.tinkoff.dolyame.sdk.internal.datasource.inmemory.datasource

import java.util.concurrent.atomic.AtomicReference
import ru.tinkoff.dolyame.sdk.domain.model.DolyamePurchase

/** The purchase the SDK was opened with; throws until one is set. */
internal class InMemoryPurchaseDataSource {
    val purchaseReference = AtomicReference<DolyamePurchase?>(null)

    fun getPurchase(): DolyamePurchase = checkNotNull(purchaseReference.get()) { "No purchase" }
}
