/*
 * Returns the response's payment plan body, or null when the response itself is null.
 */
package app.spay

import spay.sdk.domain.model.response.OrderScreenDataResponse

class PaymentPlanLambda : suspend (OrderScreenDataResponse?) -> Any? {

    override suspend fun invoke(response: OrderScreenDataResponse?): Any? {
        return response?.paymentPlanBnplResponseBody
    }
}
