/*
 * Reacts to each state of a payment status request for the order list. A completed payment
 * refreshes the list, a pending one is requested again unless the response says to stop, and a
 * cancelled one opens an information dialog. It also drives the empty-state flipper: it shows
 * loading while a request runs, and on failure it shows the content together with a snackbar.
 */
package com.dornedex.presentation.profile.orders.list

import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.base.Resource.Failure
import com.dornedex.data.model.base.Resource.Idle
import com.dornedex.data.model.base.Resource.Loading
import com.dornedex.data.model.base.Resource.Success
import com.dornedex.data.model.dialog.DialogContent
import com.dornedex.data.model.payment.PodeliPaymentStatus
import com.dornedex.data.model.payment.PodeliPaymentStatusType
import com.dornedex.presentation.base.NavigationCommand.ToCommand
import com.dornedex.presentation.profile.orders.ActionOrdersFragmentToInformationBottomDialogFragment

internal class ResultStateObserver(
    private val fragment: OrdersListFragment
) : (Resource<Any>) -> Unit {

    override fun invoke(result: Resource<Any>): Unit = with(fragment) {
        val isLoading = result is Loading
        // Only Success and Idle reach this when; Loading and Failure are handled below.
        if (isLoading.not() && result !is Failure) when (result) {
            is Success -> {
                // Success data is expected to be a PodeliPaymentStatus; any other type throws
                // ClassCastException here.
                val paymentStatus = result.data as PodeliPaymentStatus
                when (paymentStatus.payment.paymentStatus) {
                    PodeliPaymentStatusType.COMPLETED -> adapter.refresh()
                    PodeliPaymentStatusType.CREATED,
                    PodeliPaymentStatusType.WAIT_FOR_COMMIT -> {
                        // While the status is still CREATED or WAIT_FOR_COMMIT, the same
                        // payOrderWithSystem call that PaymentStatusListener makes is launched
                        // again into podeliStatusLiveData. If the response asks to stop, the list
                        // is refreshed instead.
                        if (paymentStatus.shouldStopSendStatusRequest) {
                            adapter.refresh()
                        } else viewModel.run {
                            val paymentSystemType = paymentSystemType ?: return@run
                            val orderId = orderId ?: return@run
                            launchLoadData(podeliStatusLiveData) {
                                paymentRepository.payOrderWithSystem(orderId, paymentSystemType, orderId)
                            }
                        }
                    }
                    // The dialog's confirm result comes back under request key
                    // is_contact_us_selected with value key extra_is_contact_us_selected.
                    PodeliPaymentStatusType.CANCELED -> ordersViewModel.run {
                        navigate(ToCommand(
                            ActionOrdersFragmentToInformationBottomDialogFragment(DialogContent(
                                titleText = resourcesRepository.getString(R.string.payment_podeli_reject_title),
                                mainText = resourcesRepository.getString(R.string.payment_podeli_reject_text),
                                confirmButtonText = resourcesRepository.getString(R.string.contact_us),
                                cancelButtonText = resourcesRepository.getString(R.string.close),
                                requestKey = "is_contact_us_selected",
                                valueKey = "extra_is_contact_us_selected"
                            ))
                        ))
                    }
                }
            }
            is Loading, is Failure -> Unit
            is Idle -> Unit
        }

        // Success and Idle leave the flipper unchanged here; only Failure switches it back to
        // content.
        if (isLoading.not()) when (result) {
            is Failure -> {
                binding.emptyStateFlipper.showContent()
                showSnackbar(-1, result.error.message)
            }
            is Loading -> Unit
            is Success -> Unit
            is Idle -> Unit
        }
        if (isLoading) binding.emptyStateFlipper.setStateLoading(true)
    }
}
