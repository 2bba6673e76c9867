/*
 * A UiEvent that handles a payment-order request by running encryptMerchantOrder inside the given
 * coroutine context.
 */
package npi.spay

import app.spay.FeaturesHandler
import app.spay.GetPaymentOrderParams
import app.spay.SPayRepository
import app.spay.SPaySdkReducer
import app.spay.UiEvent
import kotlinx.coroutines.withContext

internal class PaymentOrderHandler(
    val sPayRepository: SPayRepository,
    val sPaySdkReducer: SPaySdkReducer,
    val featuresHandler: FeaturesHandler,
) : UiEvent() {
    @JvmField
    var state: Int = 0

    override suspend fun handle(
        params: Any,
        context: kotlinx.coroutines.CoroutineExceptionHandler
    ) {
        // params must be GetPaymentOrderParams. Any other type throws ClassCastException here,
        // before any work starts.
        params as GetPaymentOrderParams
        withContext(context) {
            encryptMerchantOrder(
                this@PaymentOrderHandler,
                params,
                context
            )
        }
    }

}
