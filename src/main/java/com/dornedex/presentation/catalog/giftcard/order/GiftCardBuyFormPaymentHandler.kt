/*
 * Reacts to payment status checks. A pending status asks for the status again until
 * responseCounter reaches 2. After that the user is sent to the order info screen, marked as a
 * gift card payment still pending. Success states open the success screen, while a canceled status
 * or a failed request opens the failure screen. Loading shows the spinner on the state flipper.
 */
package com.dornedex.presentation.catalog.giftcard.order

import androidx.navigation.navOptions
import com.dornedex.ActionGlobalOrderInfoFragment
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.order.OrderPaymentStatusType
import com.dornedex.data.model.payment.YookassaPaymentStatus
import com.dornedex.presentation.base.NavigationCommand

class GiftCardBuyFormPaymentHandler(
    private val fragment: GiftCardBuyFormFragment,
    private val viewModel: GiftCardBuyViewModel
) : (Resource<YookassaPaymentStatus>) -> Unit {

    override fun invoke(result: Resource<YookassaPaymentStatus>) {
        with(fragment) {
            when (result) {
                is Resource.Loading -> {}
                is Resource.Failure -> {}
                is Resource.Success -> with(result.data) {
                    // status order: pending, two successful states, canceled
                    when (status.ordinal) {
                        0 -> {
                            // responseCounter is read from the fragment, and this handler never
                            // changes it. Example: at 0 or 1, a pending status asks for the status
                            // once more; at 2 or more, polling stops and the order info screen
                            // opens.
                            if (responseCounter >= 2) {
                                val bottomNavigationStack = args.bottomNavigationStack
                                // The order id comes from the view model, so the info screen can
                                // show the order that is still waiting for payment.
                                val orderId = viewModel.getOrderId()

                                viewModel.navigate(
                                    navigationCommand = NavigationCommand.ToCommand(
                                        directions = ActionGlobalOrderInfoFragment(
                                            bottomNavigationStack = bottomNavigationStack,
                                            orderId = orderId,
                                            orderType =
                                                OrderPaymentStatusType.GIFT_CARD_PENDING_PAYMENT
                                        ),
                                        navOptions = navOptions {
                                            // With inclusive false, popUpTo removes every
                                            // destination above the dashboard but keeps the
                                            // dashboard. Back from order info then returns to the
                                            // dashboard rather than to this form.
                                            popUpTo(R.id.dashboardFragment) {
                                                inclusive = false
                                            }
                                        }
                                    ),
                                )
                            } else {
                                // Each pending response below the limit starts exactly one more
                                // status request.
                                viewModel.getPaymentStatus()
                            }
                        }
                        1, 2 -> viewModel.navigateToSuccess(args.bottomNavigationStack)
                        3 -> viewModel.navigateToFailure(args.bottomNavigationStack)
                    }
                }
                is Resource.Idle -> {}
            }

            // A failed status request is handled like a canceled payment and leads to the failure
            // screen.
            when (result) {
                is Resource.Loading -> {}
                is Resource.Failure -> viewModel.navigateToFailure(args.bottomNavigationStack)
                is Resource.Success -> {
                }
                is Resource.Idle -> {}
            }

            when (result) {
                is Resource.Loading -> {
                    // Only Loading touches the flipper. Other outcomes either navigate away or
                    // wait for the next status response.
                    viewBinding.stateViewFlipper.setStateLoading(isLoading = true)
                }
                is Resource.Failure -> {
                }
                is Resource.Success -> {
                }
                is Resource.Idle -> {
                }
            }

            when (result) {
                is Resource.Loading -> {}
                is Resource.Failure -> {
                }
                is Resource.Success -> {}
                is Resource.Idle -> {}
            }
        }
    }
}
