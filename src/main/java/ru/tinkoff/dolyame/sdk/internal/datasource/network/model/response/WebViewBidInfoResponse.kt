package ru.tinkoff.dolyame.sdk.internal.datasource.network.model.response

import kotlinx.serialization.Serializable

/** Bid info the bid web form reports in window.BNPL_PARAMS */
@Serializable
internal data class WebViewBidInfoResponse(
    val stage: BidStageRemote,
)
