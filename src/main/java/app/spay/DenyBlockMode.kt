package app.spay

import androidx.compose.ui.input.pointer.w
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

data class DenyBlockMode(
    val fraudMonCheckResultParams: FraudMonCheckResult?,
) : w(fraudMonCheckResultParams, 4) {

    /**
     * Hands back the same fraud result given to the constructor.
     */
    override fun b(): FraudMonCheckResult? = fraudMonCheckResultParams
}
