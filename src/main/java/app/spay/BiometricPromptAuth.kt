package app.spay

import android.content.Context
import android.text.TextUtils
import androidx.biometric.AuthenticatorUtils
import androidx.biometric.BiometricFragment
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.core.content.ContextCompat
import androidx.fragment.app.BackStackRecord
import androidx.lifecycle.ViewModelProvider
import com.dornedex.R
import io.sentry.android.core.P
import kotlinx.coroutines.suspendCancellableCoroutine
import spay.sdk.RedirectActivity

/**
 * Suspends the redirect until the biometric prompt reports back through BiometricAuthCallback,
 * which holds the continuation and this handler.
 */
public class BiometricPromptAuth(
    public val authHandler: WalletEvent,
    public val metricFacade: MetricFacade,
) : RedirectHandler {
    public var retryCount: Int = 0

    override suspend fun handleAuthRedirect(
        activity: RedirectActivity,
        flowResult: RedirectPayload,
    ): Any? = suspendCancellableCoroutine { continuation ->
        val executor = ContextCompat.getMainExecutor(activity)
        val callback = BiometricAuthCallback(continuation, this)
        // Any exception thrown in this block fails the suspended call with it instead of showing a
        // prompt.
        if (activity == null) {
            throw IllegalArgumentException("FragmentActivity must not be null.")
        }
        if (executor == null) {
            throw IllegalArgumentException("Executor must not be null.")
        }
        val fragmentManager = activity.supportFragmentManager
        val viewModel = ViewModelProvider(activity).get(BiometricViewModel::class.java)
        if (viewModel != null) {
            viewModel.b = executor
            viewModel.c_3 = callback
        }

        val context: Context = activity.baseContext
        val title: String? = context.getString(R.string.spay_full_emission_biometric_title)
        val subtitle: String? = context.getString(R.string.spay_full_emission_biometric_subtitle)
        val negativeText: String? = context.getString(R.string.spay_full_emission_biometric_negative)

        if (TextUtils.isEmpty(title)) {
            throw IllegalArgumentException("Title must be set and non-empty.")
        }
        // 255 is the weak biometric authenticator set
        val isDeviceCredentialAllowed = AuthenticatorUtils.a(255)
        // Together with the next check, negative text is required exactly when device credential
        // is not allowed, and forbidden when it is.
        if (TextUtils.isEmpty(negativeText) && !isDeviceCredentialAllowed) {
            throw IllegalArgumentException("Negative text must be set and non-empty.")
        }
        if (!TextUtils.isEmpty(negativeText) && isDeviceCredentialAllowed) {
            throw IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.")
        }
        val prompt = BiometricPrompt.PromptInfo(title, subtitle, negativeText)

        // In this branch and the next only a log line is written; nothing here resumes the
        // continuation, and the start metric below is still tracked.
        if (fragmentManager == null) {
            P.b(
                "BiometricPromptCompat",
                "Unable to start authentication. Client fragment manager was null."
            )
        } else if (fragmentManager.P()) {
            P.b(
                "BiometricPromptCompat",
                "Unable to start authentication. Called after onSaveInstanceState()."
            )
        } else {
            // An existing fragment found by tag is reused, so repeated calls do not add a second
            // prompt fragment.
            var biometricFragment: BiometricFragment? =
                fragmentManager.E("androidx.biometric.BiometricFragment") as BiometricFragment?
            if (biometricFragment == null) {
                biometricFragment = BiometricFragment()
                val fragmentTransaction = BackStackRecord(fragmentManager)
                fragmentTransaction.e(0, biometricFragment, "androidx.biometric.BiometricFragment", 1)
                fragmentTransaction.j(true, true)
                fragmentManager.z(true)
                fragmentManager.F()
            }
            val clientActivity = biometricFragment.activity
            if (clientActivity != null) {
                val fragmentViewModel = biometricFragment.b
                fragmentViewModel.d = prompt
                fragmentViewModel.e = null
                if (biometricFragment.g()) {
                    biometricFragment.b.i =
                        biometricFragment.getString(R.string.confirm_device_credential_password)
                } else {
                    biometricFragment.b.i = null
                }
                if (biometricFragment.g() &&
                    BiometricManager(BiometricManager.DefaultInjector(clientActivity)).a() != 0
                ) {
                    biometricFragment.b.l = true
                    biometricFragment.i()
                } else if (biometricFragment.b.n) {
                    // When this flag is set the prompt is shown after a 600 ms delay rather than
                    // at once.
                    biometricFragment.a.postDelayed(
                        BiometricFragment.ShowPromptForAuthenticationRunnable(biometricFragment),
                        600L
                    )
                } else {
                    biometricFragment.n()
                }
            } else {
                P.b(
                    "BiometricFragment",
                    "Not launching prompt. Client activity was null."
                )
            }
        }

        // Tracked on every call, whether or not a prompt was launched.
        val metricEvent = MetricEvent(
            MetricEventType.LC_BIO_AUTH_START,
            MetricView.PAY_VIEW,
            ActionType.LC
        )
        metricFacade.trackMetric(metricEvent)
    }

    /**
     * Returns true only when the manager's check returns 0; any other result code gives false.
     */
    override fun shouldHandleAuthRedirect(context: Context): Boolean {
        val biometricManager = BiometricManager(BiometricManager.DefaultInjector(context))
        val canAuthenticateResult = biometricManager.a()
        return canAuthenticateResult == 0
    }
}
