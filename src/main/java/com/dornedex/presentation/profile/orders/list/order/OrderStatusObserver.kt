/*
 * Handles payment status results for an OrderFragment and picks a step by the ordinal of the
 * returned status constant. On the first constant it reloads the order when the response says to
 * stop requesting. Otherwise it loads a new status request into yookassaStatus. The second and
 * third constants reload the order. The fourth puts the state flipper back to data and shows a
 * checkout error. Loading switches the flipper to its loading state, and a failure shows data plus
 * the error message.
 */
package com.dornedex.presentation.profile.orders.list.order

import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.payment.YookassaPaymentStatus

class OrderStatusObserver(
    val fragment: OrderFragment
) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) = with(fragment) {
        val isLoading = result is Resource.Loading
        val hasError = result is Resource.Failure

        when (result) {
            is Resource.Success -> {
                val yookassaStatusResponse = result.data as YookassaPaymentStatus
                // Ветки идут по порядку объявления констант статуса оплаты
                when (yookassaStatusResponse.status.ordinal) {
                    // Any ordinal past the fourth reaches the else branch and throws. Adding or
                    // reordering status constants therefore requires updating these numbers.
                    0 -> {
                        if (yookassaStatusResponse.shouldStopSendStatusRequest) {
                            viewModel.reloadOrder()
                        } else {
                            with(viewModel) {
                                launchLoadData(yookassaStatus, getYookassaPaymentStatus())
                            }
                        }
                    }
                    1, 2 -> viewModel.reloadOrder()
                    3 -> {
                        binding.stateViewFlipperOrder.setStateData()
                        showSnackbar(
                            -1, getString(R.string.checkout_error_message)
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is Resource.Loading, is Resource.Failure, is Resource.Idle -> Unit
        }

        // A success passes both checks untouched, so after a success the flipper keeps whatever
        // state the chosen branch set.
        if (isLoading) {
            binding.stateViewFlipperOrder.setStateLoading(true)
        } else if (hasError) {
            binding.stateViewFlipperOrder.setStateData()
            showSnackbar(
                -1, (result as Resource.Failure).error.message
            )
        }
    }
}
