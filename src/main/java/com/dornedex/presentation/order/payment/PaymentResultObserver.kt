/*
 * Handles the result of placing the order on the payment screen and routes it by the order's
 * payment type. On Loading it shows the loading view, records a progress analytics event and
 * resets the main activity view model's state. On Success it sends purchase and payment-info
 * analytics, then launches the EvtaTia checkout, hands off to Dolyame, starts an Alfa Podeli
 * payment request, or opens order success directly. On Failure it restores the data view, logs and
 * shows the error, and installs retry handlers on back press and the toolbar.
 */
package com.dornedex.presentation.order.payment

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.payment.PaymentSlug
import com.dornedex.data.remote.response.SendResponse
import com.dornedex.presentation.mainactivity.MainActivityViewModel

class PaymentResultObserver(
    private val fragment: PaymentFragment,
    private val viewModel: PaymentViewModel
) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        val isLoading = result is Resource.Loading
        if (isLoading) {
            fragment.binding.stateViewFlipper.setStateLoading(true)
            fragment.viewModel.launchCoroutine {
                fragment.viewModel.orderProgressAnalytic()
            }
            (fragment.activityViewModel.value as MainActivityViewModel).resetState()
        }
        val isFinished = result is Resource.Success<*> || result is Resource.Failure
                || result is Resource.Idle
        // Idle counts as finished but matches no branch below, so it changes nothing and leaves
        // the loading view as it was.
        if (!isLoading && isFinished) {
            if (result is Resource.Success<*>) {
                val order = result.data as Order
                val paymentSlug = order.payment.typeName
                fragment.viewModel.launchCoroutine {
                    fragment.viewModel.purchaseEventAnalytic(
                        order = order,
                        shippingType = fragment.args.orderInfo.shippingType,
                        isFirstPurchase = fragment.args.isFirstPurchase,
                        isGuest = fragment.args.isGuest
                    )
                }
                fragment.viewModel.launchCoroutine {
                    fragment.viewModel.addPaymentInfoAnalytic(order)
                }
                when (paymentSlug) {
                    PaymentSlug.YANDEX_SPLIT,
                    PaymentSlug.PODELI_CARD -> {
                        val send = order.payment.send
                        // Without send data the order is completed without the EvtaTia checkout
                        if (send != SendResponse.EMPTY) {
                            // isInitialized is cleared before each external payment flow (EvtaTia,
                            // Dolyame, Alfa Podeli), but not for the cases that go straight to
                            // order success.
                            fragment.viewModel.isInitialized = false
                            val intent = fragment.evtaTiaCheckout.createTokenizeIntent(order)
                            fragment.addGiftCardLauncher.launch(intent)
                        } else {
                            viewModel.openOrderSuccess(stackId = fragment.args.bottomNavigationStack)
                        }
                    }
                    PaymentSlug.GIFT_CARD,
                    PaymentSlug.PRE_ORDER,
                    PaymentSlug.ON_DELIVERY -> {
                        // These payment types need no further payment step, so the order is shown
                        // as successful immediately.
                        viewModel.openOrderSuccess(stackId = fragment.args.bottomNavigationStack)
                    }
                    PaymentSlug.DOLYAME -> {
                        fragment.viewModel.isInitialized = false
                        // This only hands the order to dolyameDelegate; this observer does not
                        // navigate in this case.
                        fragment.viewModel.dolyameDelegate.setOrder(order)
                    }
                    PaymentSlug.ALFAPODELI -> {
                        fragment.viewModel.isInitialized = false
                        // Reads the order held in the view model's order state, not the one just
                        // received. If that state has no data or the payment has no
                        // paymentSystemType, nothing is started and the screen stays loading.
                        val orderWrapper = fragment.viewModel.order.value
                        val order = orderWrapper?.dataOrNull()
                        order?.payment?.paymentSystemType?.let { paymentSystemType ->
                            fragment.viewModel.launchLoadData(
                                stateFlow = fragment.viewModel.paymentDetailsData,
                                block = {
                                    fragment.viewModel.createAlphaPodeliPayment(paymentSystemType)
                                }
                            )
                        }
                    }
                }
            }
            if (result is Resource.Failure) {
                val error = result.error
                // Replaces the loading view that was set when Loading arrived.
                fragment.binding.stateViewFlipper.setStateData()
                viewModel.logCheckoutError(
                    code = error.statusCode,
                    message = error.message
                )
                fragment.showSnackbar(0, error.message)
                fragment.setBackPressCallback(PaymentRetryAction(fragment, 0))
                // The toolbar's navigation click now runs PaymentClickListener2 mode 0, which
                // calls loadPreorderStateIfNeeded.
                fragment.binding.toolbar.setNavigationOnClickListener(
                    PaymentClickListener2(fragment, 0)
                )
            }
        }
    }
}
