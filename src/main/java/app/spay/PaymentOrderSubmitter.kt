/*
 * Submits a payment order and turns the repository response into a single reducer action. A
 * loading state with the pay-loading text is dispatched first, and then the request body is sent.
 * On success the state updates to Credentials.EMPTY. An API error becomes a result-error effect, a
 * bad request becomes an Error update, and no internet becomes a retry effect. An unknown result
 * or a timeout either retries or updates to DefaultTheme, depending on the RETRIES feature.
 */
package app.spay

import com.dornedex.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

internal suspend fun PaymentOrderSubmitter(
    paymentModel: PaymentModel2,
    params: PaymentOrderParams,
    dispatcher: CoroutineDispatcher,
) {
    val reducer = paymentModel.reducer
    val loadingState =
        TokenizeGateway(RetryableError(EmissionText(R.string.spay_pay_loading_text, emptyList())))

    // This is dispatched before the request, so the loading text is visible while
    // submitPaymentOrder suspends.
    reducer.handleAction(loadingState)

    val response = paymentModel.repository.submitPaymentOrder(params.requestBody)
    val action = when (response) {
        is ContentResponse.Failure -> {
            val error = response.error

            if (error is ErrorEntity.ApiError) {
                PaymentAction.Effect(ShowPayResultError(response.error))
            } else if (error is ErrorEntity.BadRequest) {
                PaymentAction.Update(Error(response.error))
            } else if (error == ErrorEntity.NoInternet) {
                // The retry runs only when the effect's lambda is invoked. It reuses the same
                // params and dispatcher.
                PaymentAction.Effect(RetryEffect { retryPayment(paymentModel, params, dispatcher) })
            } else if (error == ErrorEntity.UnknownApiResult || error == ErrorEntity.TimeOut) {
                val features = paymentModel.features
                val retriesFeature = features.getFeature(PaymentType2.RETRIES)
                // A missing feature counts as disabled. A present feature is invoked with null,
                // and its result is cast to Boolean.
                val isRetriesEnabled = retriesFeature != null && retriesFeature.invoke(null) as Boolean

                if (isRetriesEnabled) {
                    // Whatever retryPayment returns becomes the action passed to handleAction
                    // below.
                    withContext(dispatcher) {
                        retryPayment(paymentModel, params, dispatcher)
                    }
                } else {
                    PaymentAction.Update(DefaultTheme)
                }
            } else {
                // Any other error kind falls through to this generic system-error effect.
                PaymentAction.Effect(SystemError("Системная или внутренняя ошибка"))
            }
        }

        is ContentResponse.Success -> {
            PaymentAction.Update(Credentials.EMPTY)
        }
    }

    reducer.handleAction(action)
}
