/*
 * Bridges BiometricPrompt callbacks to a suspended caller. An error, a third failed attempt or a
 * success resumes the continuation with an AuthResult. Every callback also reports a metric. The
 * failure count is kept on the shared BiometricPromptAuth, so it persists across callbacks.
 */
package app.spay

import androidx.biometric.BiometricPrompt
import kotlinx.coroutines.CancellableContinuation

class BiometricAuthCallback(
    private val continuation: CancellableContinuation<AuthResult>,
    private val authState: BiometricPromptAuth
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        val message = "Authentication error: $errString"
        val result = AuthResult(message, 1, false)

        // The isActive check skips resuming when the continuation has already been resumed or
        // cancelled.
        if (continuation.isActive) {
            continuation.resume(result, null)
        }

        authState.metricFacade.trackMetric(
            MetricEvent(MetricEventName.LC_FAIL_BIO_AUTH, MetricView.PAY_VIEW, ActionType.LC)
        )
    }

    /**
     * Every mismatch is counted, but the caller is resumed only once the count reaches 3; earlier
     * failures leave the continuation suspended. A metric is sent on each failure.
     */
    override fun onAuthenticationFailed() {
        authState.failedAttempts++
        if (authState.failedAttempts >= 3) {
            val result = AuthResult("Authentication failed", 1, false)
            if (continuation.isActive) {
                continuation.resume(result, null)
            }
        }

        authState.metricFacade.trackMetric(
            MetricEvent(MetricEventName.LC_FAIL_BIO_AUTH, MetricView.PAY_VIEW, ActionType.LC)
        )
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        (authState.authHandler as ContextHolder).isVisible = true
        val authResult = AuthResult(null, 3, true)

        if (continuation.isActive) {
            continuation.resume(authResult, null)
        }

        authState.metricFacade.trackMetric(
            MetricEvent(MetricEventName.LC_GOOD_BIO_AUTH, MetricView.PAY_VIEW, ActionType.LC)
        )
    }
}
