/*
 * Successful result carrying the payment-token response body; toString prints it under the name
 * Success.
 */
package app.spay

import spay.sdk.domain.model.response.paymentToken.successResponse.PaymentTokenResponseBody

data class PaymentTokenSuccess(val paymentTokenResponseBody: PaymentTokenResponseBody): SpayUtils() {
    override fun toString(): String = "Success(paymentTokenResponseBody=$paymentTokenResponseBody)"
}
