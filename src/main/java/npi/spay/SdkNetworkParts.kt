package npi.spay

import app.spay.GetPaymentOrderParams
import app.spay.MetricFacade
import app.spay.PaymentErrorAction
import app.spay.SPayDataContract
import app.spay.SPaySdkReducer
import app.spay.ShowContentAction
import app.spay.UiEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.Interceptor
import spay.sdk.domain.model.response.ContentResponse

// Pieces npi's first-commit files name and no file holds, written from those callers.

/** Provides the interceptor the SDK's HTTP client adds (HttpClientProvider). */
fun interface InterceptorProvider {
    fun get(): Interceptor
}

/** A metrics reducer: what a screen's events tell the SDK's metrics (ErrorViewMetricsReducer). */
internal open class BaseMetricsReducer(
    val metricFacade: MetricFacade,
    val dataContract: SPayDataContract,
    val reducer: SPaySdkReducer,
) {
    open fun onEvent(event: UiEvent) = Unit
}

/** Asks the bank for the order's payment with the merchant's token; the reducer gets the answer (PaymentOrderHandler). */
internal suspend fun encryptMerchantOrder(handler: PaymentOrderHandler, params: GetPaymentOrderParams, context: CoroutineExceptionHandler) {
    handler.sPaySdkReducer.handleAction(
        when (val answer = handler.sPayRepository.paymentOrder(params.paymentOrderRequestBody)) {
            is ContentResponse.Success -> ShowContentAction(answer.data)
            is ContentResponse.Failure -> PaymentErrorAction(answer.error)
        }
    )
}
