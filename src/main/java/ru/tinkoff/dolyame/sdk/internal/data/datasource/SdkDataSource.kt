/*
 * Covers the payment flow on the Dolyame API: whether the user's payment reached a final state,
 * creating a bid from a purchase, and parsing the bid params string into a BidStatusHolder.
 */
package ru.tinkoff.dolyame.sdk.internal.data.datasource

import ru.tinkoff.dolyame.sdk.domain.model.DolyamePurchase
import ru.tinkoff.dolyame.sdk.internal.datasource.network.model.response.BidResponse
import ru.tinkoff.dolyame.sdk.internal.model.BidStatusHolder
import ru.tinkoff.dolyame.sdk.internal.model.PaymentState

/** Заявки и состояние оплаты в API Долей */
internal interface SdkDataSource {
    suspend fun fetchUserInfo(): PaymentState

    suspend fun createBid(purchase: DolyamePurchase): BidResponse

    suspend fun parseBidParams(bidParams: String): BidStatusHolder
}
