/*
 * Maps the seconds left before an OTP code can be resent to the state of the resend button.
 */
package app.spay

import com.dornedex.R

internal class ResendCountdownLambda {
    fun resendButton(secondsLeft: Long): ResendButtonState =
        when {
            // Zero and above show the countdown text, with the plural seconds resource and the
            // counter. Exactly -1 shows the active resend label. Anything below -1 shows only the
            // empty-string resource.
            secondsLeft > -1L -> {
                ResendButtonState(
                    textRes = R.string.spay_otp_code_resend_btn_countdown,
                    textPluralRes = R.plurals.spay_otp_secs_f,
                    colorRes = R.color.spay_otp_code_info_text_color,
                    counter = secondsLeft,
                )
            }

            secondsLeft == -1L -> {
                ResendButtonState(
                    textRes = R.string.spay_otp_code_resend_btn,
                    colorRes = R.color.spay_otp_primary_button_color,
                )
            }

            else -> {
                ResendButtonState(
                    textRes = R.string.spay_empty_string,
                )
            }
        }
}
