/*
 * Picks the success or error drawable for an order state holder. It uses a feature flag and, for
 * OrderScreenOutcome2, the saved list of payment tools.
 */
package app.spay

import com.dornedex.R

internal class ResultIconLambda(
    private val paymentInteractor: SPayViewModel2,
    private val dataContract: ConfigProvider,
) {
    fun resultIcon(state: OrderStateHolder): Int {
        val isCompleted = state.isCompleted
        val orderState = state.orderState

        return when {
            // Branch order matters: an incomplete order gets the success drawable before the flag
            // or any error state is checked.
            !isCompleted -> R.drawable.bg_sdk_successful
            // A null flag also takes this branch, because only an explicit false skips it.
            paymentInteractor.getFeatureFlag() != false ||
                orderState is ErrorScreenState ||
                orderState is FailureScreenState ||
                orderState is DeclinedScreenState ||
                orderState is RejectedScreenState ||
                orderState is BlockedScreenState -> R.drawable.bg_sdk_error
            orderState is OrderScreenOutcome2 -> {
                val toolList = dataContract.getOrderScreenDataFlow().value
                    ?.listOfCardsResponseBody
                    ?.paymentToolInfo
                    ?.toolList
                // A null or empty tool list gives the error drawable, and any tools give the
                // success drawable.
                if (toolList.isNullOrEmpty()) {
                    R.drawable.bg_sdk_error
                } else {
                    R.drawable.bg_sdk_successful
                }
            }

            orderState is ShowCreateOtpSdkResultError ||
                orderState is OtpErrorScreenState ||
                orderState is PaymentErrorScreenState -> R.drawable.bg_sdk_error
            else -> R.drawable.bg_sdk_successful
        }
    }
}
