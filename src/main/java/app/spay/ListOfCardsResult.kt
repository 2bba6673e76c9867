/*
 * Order state that holds the list-of-cards response body.
 */
package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

data class ListOfCardsResult(
    val listOfCardsResponseBody: ListOfCardsResponseBody
) : OrderState()
