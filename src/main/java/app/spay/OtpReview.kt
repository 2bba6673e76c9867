/*
 * Data class holding a fraud check result, passing 0 to a_2.
 */
package app.spay

import ru.evtatia.sdk.kassa.payments.api.a_2
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

internal data class OtpReview(
    val fraudMonCheckResult: FraudMonCheckResult
) : a_2(0)
