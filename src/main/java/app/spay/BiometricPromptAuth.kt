/*
 * Redirect handler that suspends until BiometricAuthCallback resumes the captured continuation
 * after a weak-biometric prompt. canHandle reports whether weak biometrics can be used on the
 * device now. handleRedirect builds the prompt from string resources, shows it with the main
 * executor as its callback executor, and then logs a start metric.
 */
package app.spay

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.dornedex.R
import kotlinx.coroutines.suspendCancellableCoroutine
import spay.sdk.RedirectActivity

public class BiometricPromptAuth(
    public val authHandler: WalletEvent,
    public val metricFacade: MetricFacade,
) : RedirectHandler {
    public var failedAttempts: Int = 0

    override suspend fun handleRedirect(
        activity: RedirectActivity,
        flowResult: RedirectData,
    ): Any? = suspendCancellableCoroutine { continuation ->
        val executor = ContextCompat.getMainExecutor(activity)
        // The callback receives both the continuation and this handler, so handleRedirect returns
        // only when the callback resumes it or the coroutine is cancelled.
        val callback = BiometricAuthCallback(continuation, this)
        if (activity == null) {
            throw IllegalArgumentException("FragmentActivity must not be null.")
        }
        if (executor == null) {
            throw IllegalArgumentException("Executor must not be null.")
        }
        val context: Context = activity.baseContext
        val title: String? = context.getString(R.string.spay_full_emission_biometric_title)
        val subtitle: String? = context.getString(R.string.spay_full_emission_biometric_subtitle)
        val negativeText: String? = context.getString(R.string.spay_full_emission_biometric_negative)

        // The builder requires a title and, for a weak biometric (no device credential), the negative text.
        val prompt = BiometricPrompt.PromptInfo.Builder().setTitle(title.orEmpty()).setSubtitle(subtitle)
            .setNegativeButtonText(negativeText.orEmpty()).build()
        // The prompt's fragment is added to the activity (or reused by its tag) and shows the prompt.
        BiometricPrompt(activity, executor, callback).authenticate(prompt)

        val metricEvent = MetricEvent(
            MetricEventType.LC_BIO_AUTH_START,
            MetricView.PAY_VIEW,
            ActionType.LC
        )
        // This is tracked after authenticate, so it is recorded only if building and showing the
        // prompt did not throw.
        metricFacade.trackMetric(metricEvent)
    }

    override fun canHandle(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        val canAuthenticateResult = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        // Zero is BIOMETRIC_SUCCESS, so any other status, such as no hardware or nothing enrolled,
        // yields false.
        return canAuthenticateResult == 0
    }
}
