/*
 * Fraud deny result holding an optional check result, which checkResult returns as is; the parent
 * also receives 4.
 */
package app.spay

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

internal data class DenyMode(
    val fraudMonCheckResultParams: FraudMonCheckResult?
) : FraudDenyResult(fraudMonCheckResultParams, 4) {

    override fun checkResult(): FraudMonCheckResult? {
        return fraudMonCheckResultParams
    }
}
