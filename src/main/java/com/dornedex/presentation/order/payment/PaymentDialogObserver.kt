/*
 * Observer shared by two result streams on the payment screen, chosen by mode: mode 0 receives
 * Resource-wrapped Podeli payment statuses, and any other mode receives Dolyame SDK results. For
 * Podeli, a successful status either polls again through pollPodeliPaymentStatus or, once
 * shouldStopSendStatusRequest is true, navigates to a pending, processing, rejection or success
 * screen. A Podeli Failure always ends on the order-pending screen. For Dolyame, a Failure shows a
 * rejection dialog and every other result opens order success.
 */
package com.dornedex.presentation.order.payment

import androidx.navigation.NavOptions
import com.dornedex.R
import com.dornedex.ActionGlobalOrderInfoFragment
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.dialog.DialogContent
import com.dornedex.data.model.order.OrderPaymentStatusType
import com.dornedex.data.model.payment.PodeliPaymentStatus
import com.dornedex.data.model.payment.PodeliPaymentStatusType
import com.dornedex.presentation.base.NavigationCommand
import ru.tinkoff.dolyame.sdk.DolyameResult

class PaymentDialogObserver(
    private val fragment: PaymentFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                // Unchecked cast: mode 0 must only be attached to a stream of Resource values, or
                // a ClassCastException is thrown.
                val wrapper = result as Resource<*>
                // The loading state follows the incoming state, so finished ones clear it.
                fragment.binding.stateViewFlipper.setStateLoading(wrapper is Resource.Loading)
                // Idle counts as finished but is neither Success nor Failure, so it only clears
                // the loading view and navigates nowhere.
                val isLoading = wrapper is Resource.Loading
                val isFinished = wrapper is Resource.Success<*> || wrapper is Resource.Failure
                        || wrapper is Resource.Idle
                if (!isLoading && isFinished) {
                    if (wrapper is Resource.Success<*>) {
                        val status = wrapper.data as PodeliPaymentStatus
                        val payment = status.payment
                        val shouldStopSendStatusRequest = status.shouldStopSendStatusRequest
                        when (payment.paymentStatus) {
                            // CREATED and WAIT_FOR_COMMIT both poll again until
                            // shouldStopSendStatusRequest is true. At that point CREATED goes to
                            // order pending, while WAIT_FOR_COMMIT opens order info with
                            // PAYMENT_PROCESSING.
                            PodeliPaymentStatusType.CREATED -> {
                                if (shouldStopSendStatusRequest) {
                                    fragment.viewModel.openOrderPending(
                                        fragment.args.bottomNavigationStack
                                    )
                                } else {
                                    fragment.viewModel.pollPodeliPaymentStatus()
                                }
                            }
                            PodeliPaymentStatusType.WAIT_FOR_COMMIT -> {
                                if (shouldStopSendStatusRequest) {
                                    val viewModel = fragment.viewModel
                                    val bottomNavigationStack = fragment.args.bottomNavigationStack
                                    // Built from the view model's current order id rather than
                                    // from the status payload.
                                    val directions = ActionGlobalOrderInfoFragment(
                                        bottomNavigationStack,
                                        viewModel.getOrderId(),
                                        OrderPaymentStatusType.PAYMENT_PROCESSING
                                    )
                                    // Keeps the dashboard in the back stack below the order info screen
                                    val navOptions = NavOptions.Builder()
                                        .setPopUpTo(R.id.dashboardFragment, false)
                                        .build()
                                    viewModel.navigate(
                                        NavigationCommand.ToCommand(directions, navOptions)
                                    )
                                } else {
                                    fragment.viewModel.pollPodeliPaymentStatus()
                                }
                            }
                            // CANCELED ignores shouldStopSendStatusRequest and shows the rejection
                            // dialog at once. Its two trailing string keys match those of the
                            // Dolyame rejection dialog below.
                            PodeliPaymentStatusType.CANCELED -> {
                                val viewModel = fragment.viewModel
                                val resourcesRepository = viewModel.resourcesRepository
                                val dialogContent = DialogContent(
                                    resourcesRepository.getString(R.string.payment_podeli_reject_title),
                                    resourcesRepository.getString(R.string.payment_podeli_reject_text),
                                    resourcesRepository.getString(R.string.contact_us),
                                    resourcesRepository.getString(R.string.close),
                                    "is_contact_us_selected",
                                    "extra_is_contact_us_selected"
                                )
                                viewModel.navigate(
                                    NavigationCommand.ToCommand(
                                        ActionPaymentFragmentToInformationBottomDialogFragment(dialogContent)
                                    )
                                )
                            }
                            // COMPLETED opens order success whatever shouldStopSendStatusRequest
                            // holds.
                            PodeliPaymentStatusType.COMPLETED -> {
                                fragment.viewModel.openOrderSuccess(
                                    fragment.args.bottomNavigationStack
                                )
                            }
                        }
                    }
                }
                // A Failure is also finished and skips the Success block, so this is the only
                // reaction to a failed status request. The loading view was already cleared above.
                if (wrapper is Resource.Failure) {
                    fragment.viewModel.openOrderPending(fragment.args.bottomNavigationStack)
                }
            }
            else -> {
                // Every mode other than 0 lands here, so those streams must only deliver
                // DolyameResult values.
                val wrapper = result as DolyameResult
                // Only Failure is singled out; every other DolyameResult subtype is handled as
                // success.
                when (wrapper) {
                    is DolyameResult.Failure -> {
                        val viewModel = fragment.viewModel
                        val resourcesRepository = viewModel.resourcesRepository
                        val dialogContent = DialogContent(
                            resourcesRepository.getString(R.string.payment_dolyame_reject_title),
                            resourcesRepository.getString(R.string.payment_dolyame_reject_text),
                            resourcesRepository.getString(R.string.contact_us),
                            resourcesRepository.getString(R.string.close),
                            "is_contact_us_selected",
                            "extra_is_contact_us_selected"
                        )
                        viewModel.navigate(
                            NavigationCommand.ToCommand(
                                ActionPaymentFragmentToInformationBottomDialogFragment(dialogContent)
                            )
                        )
                    }
                    else -> {
                        fragment.viewModel.openOrderSuccess(fragment.args.bottomNavigationStack)
                    }
                }
            }
        }
    }
}
