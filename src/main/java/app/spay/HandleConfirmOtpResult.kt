/*
 * Action carrying an OTP confirmation result and a timer value.
 */
package app.spay

data class HandleConfirmOtpResult(
    val result: NamedValue,
    val timerTime: Long,
) : ViewAction()
