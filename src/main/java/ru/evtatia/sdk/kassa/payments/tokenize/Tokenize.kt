package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

/** What is tokenized: the payment method chosen and the amount. */
data class TokenizeSession(val paymentMethodType: PaymentMethodType, val amount: Amount)

/** The device check (TMX profiling) of a tokenize request; [sessionId] is set once it has run. */
class SecureOperation(@Volatile var sessionId: String? = null) {
    fun snapshot(): String? = sessionId
}

/** What the tokenize shows: its [stage], the request's device check and a request waiting for it. */
data class TokenizeModel(
    val stage: Stage,
    val secureOperation: SecureOperation,
    val pending: TokenizeSession? = null,
) {
    sealed interface Stage {
        data object Input : Stage
        data object Progress : Stage
        data class Tokenized(val paymentToken: String, val paymentMethodType: PaymentMethodType) : Stage
        data class Failed(val error: Throwable) : Stage
    }
}

/** Actions of the tokenize. */
sealed interface TokenizeParams

data class RequestParams(val tokenizeSession: TokenizeSession) : TokenizeParams

data object SecureSessionReady : TokenizeParams

data class TokenizeSuccess(val paymentToken: String, val paymentMethodType: PaymentMethodType) : TokenizeParams

data class TokenizeFailed(val error: Throwable) : TokenizeParams

/** Commands the tokenize runs against the payment service. */
sealed interface TokenizeCommand

data class Request(val tokenizeSession: TokenizeSession, val secureSessionId: String?) : TokenizeCommand

/** The payment service's tokenize: a payment token for the session, or the failure. */
interface TokenizeRepository {
    suspend fun tokenize(session: TokenizeSession, secureSessionId: String?): Result<String>
}

/** Runs the device check with [profile] (the fingerprinting SDK's session) and keeps its id. */
class SecureGateway(private val profile: suspend () -> String) {
    suspend fun run(operation: SecureOperation): TokenizeParams {
        operation.sessionId = profile()
        return SecureSessionReady
    }
}
