/*
 * Implements SdkDataSource over BidApi. User info is reduced to whether the payment reached a
 * final state, and a bid is created from the stored purchase. Bid params are parsed inside a
 * coroutine scope, with json available to that parsing.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.datasource

import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json
import ru.tinkoff.dolyame.sdk.domain.model.DolyamePurchase
import ru.tinkoff.dolyame.sdk.internal.data.datasource.SdkDataSource
import ru.tinkoff.dolyame.sdk.internal.datasource.network.api.BidApi
import ru.tinkoff.dolyame.sdk.internal.datasource.network.model.request.CreateBidRequest
import ru.tinkoff.dolyame.sdk.internal.datasource.network.model.request.OrderItemRemote
import ru.tinkoff.dolyame.sdk.internal.datasource.network.model.request.OrderRemote
import ru.tinkoff.dolyame.sdk.internal.model.PaymentState

/** The SDK's data source over the Dolyame API; [json] decodes what the bid web form reports. */
internal class NetworkSdkDataSource(
    val json: Json,
    private val bidApi: BidApi,
) : SdkDataSource {

    override suspend fun fetchUserInfo() = PaymentState(bidApi.fetchUserInfo().isFinalState)

    override suspend fun createBid(purchase: DolyamePurchase) = bidApi.createBid(
        CreateBidRequest(
            partner = purchase.partner.code,
            order = with(purchase.order) {
                // Each item maps to its name, quantity and price. prepaidAmount is passed through
                // unchanged.
                OrderRemote(id, amount, prepaidAmount, items.map { OrderItemRemote(it.name, it.quantity, it.price) })
            },
            phone = purchase.clientInfo.phone,
        )
    )

    /**
     * coroutineScope returns only after any children launched by WebViewStageLambda finish, and a
     * failure cancels the rest of them.
     */
    override suspend fun parseBidParams(bidParams: String) = coroutineScope { WebViewStageLambda(this@NetworkSdkDataSource, bidParams)(this) }
}
