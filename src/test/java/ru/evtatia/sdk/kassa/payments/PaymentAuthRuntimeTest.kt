/*
 * Runs the payment-authorisation business logic on the Robolectric main looper against an
 * in-memory wallet repository and checks its two outcomes. A started process with the PIN typed in
 * two steps is expected to give AuthEffect.Success, and a start with no process is expected to end
 * in an ErrorState. The repository reads the mutable process field at call time, so a test must
 * set it before calling run(). run() hands the initial and logic lambdas to c.a and idles the main
 * looper, so the start has settled before any state is read.
 */
package ru.evtatia.sdk.kassa.payments

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import java.math.BigDecimal
import java.util.Currency
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.model.AuthData
import ru.evtatia.sdk.kassa.payments.model.PinConfig
import ru.evtatia.sdk.kassa.payments.paymentAuth.AuthAction
import ru.evtatia.sdk.kassa.payments.paymentAuth.AuthDependencies
import ru.evtatia.sdk.kassa.payments.paymentAuth.AuthEffect
import ru.evtatia.sdk.kassa.payments.paymentAuth.AuthState
import ru.evtatia.sdk.kassa.payments.paymentAuth.ErrorState
import ru.evtatia.sdk.kassa.payments.paymentAuth.LoadedState
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthBusinessLogic
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRepository
import ru.evtatia.sdk.kassa.payments.paymentAuth.PinEnteredAction
import ru.evtatia.sdk.kassa.payments.paymentAuth.PinInputLambda
import ru.evtatia.sdk.kassa.payments.paymentAuth.StartAction
import ru.evtatia.sdk.kassa.payments.paymentAuth.StartAuthUseCaseImpl
import ru.evtatia.sdk.march.c

@RunWith(RobolectricTestRunner::class)
class PaymentAuthRuntimeTest {
    /** The wallet service: not authorised unless a test sets its process. */
    private var process: AuthData? = null
    /**
     * startAuth ignores the amount and the link flag and answers only from the current process
     * field.
     */
    private val wallet = object : PaymentAuthRepository {
        override suspend fun startAuth(amount: Amount, linkWalletToApp: Boolean) =
            process?.let { Result.success(it) } ?: Result.failure(IllegalStateException("not authorised"))

        // Only the exact string 1234 passes; any other value, including a shorter prefix, fails
        // with IllegalArgumentException.
        override suspend fun checkPin(processId: String, pin: String) =
            if (pin == "1234") Result.success(Unit) else Result.failure(IllegalArgumentException("wrong PIN"))
    }
    private val start = StartAction(Amount(BigDecimal("990.00"), Currency.getInstance("RUB")), false)

    /**
     * Both lambdas build a PaymentAuthBusinessLogic over StartAuthUseCaseImpl(wallet), and the
     * first also calls initial(start). Idling the looper afterwards runs the queued main-thread
     * work before the caller reads runtime.b.
     */
    private fun run() = c.a<AuthState, AuthAction, AuthEffect>(
        "PaymentAuth",
        { PaymentAuthBusinessLogic(AuthDependencies(a, b, StartAuthUseCaseImpl(wallet))).initial(start) },
        { PaymentAuthBusinessLogic(AuthDependencies(a, b, StartAuthUseCaseImpl(wallet))) }
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theFullPinTypedIsCheckedAndAuthorisesThePayment() {
        // startAuth hands back this process id and PinConfig, so the first value in runtime.b is
        // expected to be a LoadedState.
        process = AuthData("p-1", PinConfig(4))
        val runtime = run()
        val loaded = runtime.b.value as LoadedState
        // PinInputLambda gets the pin data from the loaded state, a callback that wraps each value
        // in PinEnteredAction for runtime.h, and two mutable states seeded with an old error text
        // and an empty string.
        val typing = PinInputLambda(loaded.data.pin, { runtime.h(PinEnteredAction(it)) }, mutableStateOf("old error"), mutableStateOf(""))
        // The partial value 123 comes first, and the test still expects the first item from
        // runtime.d after 1234 to be AuthEffect.Success.
        typing("123")
        typing("1234")
        shadowOf(Looper.getMainLooper()).idle()
        // withTimeout caps the wait at five seconds, so a missing effect fails the test instead of
        // blocking it.
        assertEquals(AuthEffect.Success, runBlocking { withTimeout(5_000) { runtime.d.first() } })
    }

    @Test
    fun anUnauthorisedStartShowsTheFailure() {
        // With process left null, the test expects the start failure to surface as an ErrorState
        // whose error is an IllegalStateException.
        val runtime = run()
        assertTrue((runtime.b.value as ErrorState).error is IllegalStateException)
    }
}
