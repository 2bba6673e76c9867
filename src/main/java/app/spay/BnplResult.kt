/*
 * Success result of the SDK that carries the BNPL payment plan response body.
 */
package app.spay

import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

data class BnplResult(val bnplResponseBody: PaymentPlanBnplResponseBody) : SdkResult()
