/*
 * Picks the list-of-cards body out of an order screen response, giving null when the response is
 * null.
 */
package app.spay

import spay.sdk.domain.model.response.OrderScreenDataResponse

class CardsResponseLambda : suspend (OrderScreenDataResponse?) -> Any? {

    override suspend fun invoke(response: OrderScreenDataResponse?): Any? {
        return response?.listOfCardsResponseBody
    }
}
