/*
 * Returns the response's spasiboBonusesResponseBody, or null when the response itself is null.
 */
package app.spay

import spay.sdk.domain.model.response.OrderScreenDataResponse

internal class SpasiboBonusesExtractor {

    suspend fun extract(response: OrderScreenDataResponse?) =
        response?.spasiboBonusesResponseBody

}
