package ru.tinkoff.dolyame.sdk.internal.datasource.network.datasource

import kotlinx.coroutines.CoroutineScope

import ru.tinkoff.dolyame.sdk.internal.datasource.network.model.response.BidStageRemote
import ru.tinkoff.dolyame.sdk.internal.datasource.network.model.response.WebViewBidInfoResponse
import ru.tinkoff.dolyame.sdk.internal.model.BidStage
import ru.tinkoff.dolyame.sdk.internal.model.BidStatusHolder

/**
 * A suspend function of a CoroutineScope (passable as a block with that receiver) that turns the web view's JSON into a status
 * holder. Malformed JSON throws from decodeFromString.
 */
internal class WebViewStageLambda(
    private val dataSource: NetworkSdkDataSource,
    private val responseJson: String
) : suspend (CoroutineScope) -> BidStatusHolder {
    override suspend fun invoke(scope: CoroutineScope): BidStatusHolder {
        val response = dataSource.json.decodeFromString(
            WebViewBidInfoResponse.serializer(),
            responseJson
        )
        // Maps the stage reported by the web view to the domain bid stage.
        val stage = when (response.stage) {
            // The when has no else, so adding a BidStageRemote constant breaks compilation until
            // it is mapped here.
            BidStageRemote.FILLING -> BidStage.FILLING
            // WAITING_PAYMENT collapses into PAYMENT, and COMPLETED into PAID, so callers cannot
            // tell them apart.
            BidStageRemote.PAYMENT,
            BidStageRemote.WAITING_PAYMENT -> BidStage.PAYMENT
            BidStageRemote.NEW -> BidStage.NEW
            BidStageRemote.REJECTED -> BidStage.REJECTED
            BidStageRemote.CANCELED -> BidStage.CANCELED
            BidStageRemote.PAYMENT_FAIL -> BidStage.PAYMENT_FAIL
            BidStageRemote.PAID,
            BidStageRemote.COMPLETED -> BidStage.PAID
            BidStageRemote.UNKNOWN -> BidStage.UNKNOWN
            BidStageRemote.INSTALLMENT -> BidStage.INSTALLMENT
            BidStageRemote.PAYMENT_WITHOUT_INSTALLMENT -> BidStage.PAYMENT_WITHOUT_INSTALLMENT
            BidStageRemote.ERROR_TIMEOUT -> BidStage.ERROR_TIMEOUT
            BidStageRemote.REJECTED_LIMIT_DETAILED -> BidStage.REJECTED_LIMIT_DETAILED
            BidStageRemote.REJECTED_LIMIT -> BidStage.REJECTED_LIMIT
            BidStageRemote.REJECTED_OVERDUE -> BidStage.REJECTED_OVERDUE
            BidStageRemote.REJECTED_QUANTITIES -> BidStage.REJECTED_QUANTITIES
        }
        return BidStatusHolder(
            stage = stage
        )
    }
}
