/*
 * Handles payment status results for an OrderFragment and picks a step by the ordinal of the
 * returned payment status. The first constant reloads the order. The second and third reload it
 * only when the response asks to stop requesting; otherwise they load a new status request for the
 * current paymentSystemType into podeliStatus. The fourth reloads the order and opens an
 * information dialog built from string resources. Loading switches the state flipper to loading,
 * and a failure switches it back to data and shows the error message in a snackbar.
 */
package com.dornedex.presentation.profile.orders.list.order

import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.dialog.DialogContent
import com.dornedex.data.model.payment.PodeliPaymentStatus
import com.dornedex.presentation.base.NavigationCommand

class PodeliPaymentObserver(
    val fragment: OrderFragment
) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) = with(fragment) {
        val isLoading = result is Resource.Loading
        val hasError = result is Resource.Failure

        when (result) {
            is Resource.Success -> {
                val podeliPaymentStatus = result.data as PodeliPaymentStatus
                // Ветки идут по порядку объявления констант статуса платежа
                when (podeliPaymentStatus.payment.paymentStatus.ordinal) {
                    // Any ordinal past the fourth reaches the else branch and throws. Reordering
                    // or adding payment status constants therefore requires updating these
                    // numbers.
                    0 -> viewModel.reloadOrder()
                    1, 2 -> {
                        if (podeliPaymentStatus.shouldStopSendStatusRequest) {
                            viewModel.reloadOrder()
                        } else {
                            with(viewModel) {
                                // When paymentSystemType is null, this branch sends no request and
                                // triggers no reload, so the screen stays as it was.
                                paymentSystemType?.let {
                                    launchLoadData(
                                        podeliStatus,
                                        getPodeliPaymentStatus(it)
                                    )
                                }
                            }
                        }
                    }
                    3 -> {
                        // The reload is started first, and the dialog navigation follows in the
                        // same call.
                        viewModel.reloadOrder()
                        with(viewModel) {
                            // The dialog content takes four strings read through the view model's
                            // resourceRepository plus two fixed key strings. It is then handed to
                            // OrderToInformationDialogAction.
                            val dialogContent = DialogContent(
                                resourceRepository.getString(R.string.payment_podeli_reject_title),
                                resourceRepository.getString(R.string.payment_podeli_reject_text),
                                resourceRepository.getString(R.string.contact_us),
                                resourceRepository.getString(R.string.close),
                                "is_contact_us_selected",
                                "extra_is_contact_us_selected"
                            )
                            navigate(
                                NavigationCommand.ToCommand(
                                    OrderToInformationDialogAction(dialogContent)
                                )
                            )
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is Resource.Loading, is Resource.Failure, is Resource.Idle -> Unit
        }

        // A success changes neither the flipper nor the snackbar here; only loading and failure
        // do.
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
