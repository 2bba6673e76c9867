package app.spay

import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody

/** The card list is asked by order id or by purchase, exactly one of the two. */
data class CardListParams(
    val accessToken: String,
    val orderId: ListOfCardsWithOrderIdRequestBody?,
    val purchaseId: ListOfCardsWithPurchaseRequestBody?,
)
