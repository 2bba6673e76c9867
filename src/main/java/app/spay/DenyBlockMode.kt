/*
 * Wraps a fraud check result as a FraudDenyResult with code 4 and returns it from checkResult.
 */
package app.spay

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

data class DenyBlockMode(
    val fraudMonCheckResultParams: FraudMonCheckResult?,
) : FraudDenyResult(fraudMonCheckResultParams, 4) {

    override fun checkResult(): FraudMonCheckResult? = fraudMonCheckResultParams
}
