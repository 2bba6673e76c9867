/*
 * Bundles the inputs for confirming an OTP code: an authorization value, the request body, a
 * mobile phone and a timer value.
 */
package app.spay

import spay.sdk.domain.model.request.ConfirmOtpRequestBody

data class ConfirmOtpCodeRequestParams(
    val authorization: String,
    val confirmOtpRequest: ConfirmOtpRequestBody,
    val mobilePhone: String,
    val timerTime: Long,
)
{
    /**
     * Prints all four fields, but under the label ConfirmOtpCodeUseCaseRequestParams rather than
     * the class's own name.
     */
    override fun toString(): String {
        return "ConfirmOtpCodeUseCaseRequestParams(authorization=" + this.authorization + ", confirmOtpRequest=" + this.confirmOtpRequest + ", mobilePhone=" + this.mobilePhone + ", timerTime=" + this.timerTime + ')'
    }
}
