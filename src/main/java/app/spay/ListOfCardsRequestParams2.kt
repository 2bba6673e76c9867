/*
 * Data class that pairs an authorization string with an order-id card-list request body. Its
 * toString prints both values under a different class name.
 */
package app.spay

import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody

public data class ListOfCardsRequestParams2(
    val authorization: String,
    val listOfCardsWithOrderIdRequestBody: ListOfCardsWithOrderIdRequestBody
) {
    override fun toString(): String {
        return "GetListOfCardsWithOrderIdUseCaseRequestParams(authorization=$authorization, listOfCardsWithOrderIdRequestBody=$listOfCardsWithOrderIdRequestBody)"
    }
}
