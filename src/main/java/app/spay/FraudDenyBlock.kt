/*
 * Data class holding a fraud-monitoring check result; toString prints it under the DenyBlock
 * label.
 */
package app.spay

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

data class FraudDenyBlock(
    val fraudMonCheckResult: FraudMonCheckResult
) : ru.evtatia.sdk.kassa.payments.api.a_2(0) {

    override fun toString(): String = "DenyBlock(fraudMonCheckResult=$fraudMonCheckResult)"
}
