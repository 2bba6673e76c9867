/*
 * Card-list request by order id, with the session and the merchant login.
 */
package spay.sdk.domain.model.request

data class ListOfCardsWithOrderIdRequestBody(
    val sessionId: String?,
    val merchantLogin: String?,
    val priorityCardOnly: Boolean,
    val orderId: String?,
)
