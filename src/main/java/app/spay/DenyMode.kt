package app.spay

import androidx.compose.ui.input.pointer.w
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

internal data class DenyMode(
    val fraudMonCheckResultParams: FraudMonCheckResult?
) : w(fraudMonCheckResultParams, 4) {

    /**
     * Returns the fraud check result unchanged, or null when none was supplied.
     */
    override fun b(): FraudMonCheckResult? {
        return fraudMonCheckResultParams
    }
}
