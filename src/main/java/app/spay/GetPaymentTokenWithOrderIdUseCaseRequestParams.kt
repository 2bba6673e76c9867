/*
 * Bundles the authorization value with the request body, so the use case receives both as one
 * argument.
 */
package app.spay

import spay.sdk.domain.model.request.PaymentTokenWithOrderIdRequestBody

data class GetPaymentTokenWithOrderIdUseCaseRequestParams(
    val authorization: String,
    val paymentTokenWithOrderIdRequestBody: PaymentTokenWithOrderIdRequestBody
)
