/*
 * Wraps an ErrorEntity as BaseSettings, printed under the ShowConfirmOtpCodeResultError label.
 */
package app.spay

import spay.sdk.domain.model.response.ErrorEntity

data class ConfirmOtpCodeError(val error: ErrorEntity) : BaseSettings() {
    override fun toString(): String = "ShowConfirmOtpCodeResultError(sPayApiError=$error)"
}
