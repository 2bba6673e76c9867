/*
 * Requests a payment token and turns the outcome into actions for the reducer, which must be a
 * PaymentActionHandler or the cast throws. A loading action is dispatched before the request.
 * Success dispatches the token body. API errors are dispatched only when handleFailure returns
 * false. A lost connection yields a retry action, and a timeout yields a timeout action. Every
 * other error is sent to the exception handler as an SdkException.
 */
package app.spay

import com.dornedex.R
import kotlin.coroutines.coroutineContext
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.paymentToken.successResponse.PaymentTokenResponseBody

internal suspend inline fun PaymentTokenHandler.paymentTokenResult(
    paymentTokenRequest: PaymentTokenRequest,
    scope: kotlinx.coroutines.CoroutineExceptionHandler
) {
    (reducer as PaymentActionHandler).handleAction(TokenizeGateway(RetryableError(EmissionText(R.string.spay_pay_loading_text, emptyList()))))
    when (val result = repository.requestToken(null)) {
        is ContentResponse.Failure -> {
            when (val error = result.error) {
                is ErrorEntity.ApiError -> {
                    // A true result means handleFailure dealt with the error itself, so no error
                    // action is dispatched.
                    if (!handleFailure(paymentTokenRequest, scope)) {
                        (reducer as PaymentActionHandler).handleAction(PaymentTokenSuccessAction(PaymentTokenError(error)))
                    }
                }
                // The retry closure captures the same request and handler, so retrying repeats
                // this exact call.
                ErrorEntity.NoInternet -> {
                    (reducer as PaymentActionHandler).handleAction(ResultAction(RetryAction { retryPayment(paymentTokenRequest, scope) }))
                }
                ErrorEntity.TimeOut -> {
                    (reducer as PaymentActionHandler).handleAction(ResultAction(TimeOutAction()))
                }
                else -> {
                    // Any other error passes an SdkException to the handler; Unknown gets a message
                    // distinct from the remaining errors.
                    if (error == ErrorEntity.Unknown) {
                        scope.handleException(coroutineContext, SdkException("\u0421\u0438\u0441\u0442\u0435\u043c\u043d\u0430\u044f \u0438\u043b\u0438 \u0432\u043d\u0443\u0442\u0440\u0435\u043d\u043d\u044f\u044f \u043e\u0448\u0438\u0431\u043a\u0430"))
                    } else {
                        scope.handleException(coroutineContext, SdkException("\u041d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 \u0444\u043e\u0440\u043c\u0430\u0442 \u0437\u0430\u043f\u0440\u043e\u0441\u0430 \u0438\u043b\u0438 \u043e\u0442\u0432\u0435\u0442\u0430"))
                    }
                }
            }
        }
        is ContentResponse.Success -> {
            // A success with a null body throws here, and so does a body that is not a
            // PaymentTokenResponseBody.
            val body = result.data!! as PaymentTokenResponseBody
            (reducer as PaymentActionHandler).handleAction(
                PaymentTokenSuccessAction(PaymentTokenSuccess(body))
            )
        }
    }
}
