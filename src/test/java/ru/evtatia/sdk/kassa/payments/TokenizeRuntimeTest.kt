/*
 * Checks that tokenization waits for the SecureGateway value before it calls the payment
 * repository. tokenize() builds a TokenizeFeature whose gateway suspends on the check deferred and
 * sends RequestParams. It then confirms the repository has not yet been called, completes the
 * check with tmx-1, and returns the final model. The fake repository records every secureSessionId
 * it receives in sent, and returns the token field if one is set and an IllegalStateException
 * failure if not.
 */
package ru.evtatia.sdk.kassa.payments

import android.os.Looper
import java.math.BigDecimal
import java.util.Currency
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.tokenize.RequestParams
import ru.evtatia.sdk.kassa.payments.tokenize.SecureGateway
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeFeature
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeModel
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeParams
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeRepository
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeSession
import ru.evtatia.sdk.march.c

@RunWith(RobolectricTestRunner::class)
class TokenizeRuntimeTest {
    /**
     * Stays incomplete until tokenize() completes it, so every gateway call before that point
     * suspends.
     */
    private val check = CompletableDeferred<String>()
    /**
     * Typed to allow null, since a request may reach the repository with no secure session id.
     */
    private val sent = mutableListOf<String?>()
    /** The payment service: no token unless a test sets one. */
    private var token: String? = null
    private val service = object : TokenizeRepository {
        override suspend fun tokenize(session: TokenizeSession, secureSessionId: String?): Result<String> {
            sent += secureSessionId
            return token?.let { Result.success(it) } ?: Result.failure(IllegalStateException("not paid"))
        }
    }
    private val session = TokenizeSession(PaymentMethodType.BANK_CARD, Amount(BigDecimal("990.00"), Currency.getInstance("RUB")))

    /**
     * The order is essential. The check that sent is empty must run after the request has been
     * processed on the idle looper but before check.complete, which is what shows the request
     * waited for the gateway value. Only after completion may the repository see tmx-1.
     */
    private fun tokenize(): TokenizeModel {
        val runtime = c.a<TokenizeModel, TokenizeParams, Nothing>(
            "Tokenize",
            { TokenizeFeature(a, c, SecureGateway { check.await() }, service).initial() },
            { TokenizeFeature(a, c, SecureGateway { check.await() }, service) }
        )
        shadowOf(Looper.getMainLooper()).idle()
        runtime.h(RequestParams(session))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String?>(), sent)
        check.complete("tmx-1")
        shadowOf(Looper.getMainLooper()).idle()
        // The non-null assertion relies on a model being present once the looper is idle.
        return runtime.b.value!!
    }

    @Test
    fun aRequestWaitsForTheDeviceCheckAndGetsThePaymentToken() {
        token = "pt-1"
        assertEquals(TokenizeModel.Stage.Tokenized("pt-1", PaymentMethodType.BANK_CARD), tokenize().stage)
        assertEquals(listOf("tmx-1"), sent)
    }

    @Test
    fun withoutATokenTheRequestFailsAndGetsAFreshCheck() {
        val model = tokenize()
        assertTrue((model.stage as TokenizeModel.Stage.Failed).error is IllegalStateException)
        // After the failure the model is expected to hold tmx-1 again. A completed
        // CompletableDeferred returns the same value on every await, so any later gateway call in
        // this test yields tmx-1.
        assertEquals("tmx-1", model.secureOperation.snapshot())
    }
}
