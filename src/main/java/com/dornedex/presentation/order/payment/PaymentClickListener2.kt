/*
 * Click listener for the payment fragment whose action is chosen by mode. Mode 0 asks the view
 * model to load the preorder state if needed. Any other mode navigates to the cart and then sets
 * pendingRedirect on the activity view model.
 */
package com.dornedex.presentation.order.payment

import android.view.View
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.mainactivity.MainActivityViewModel

class PaymentClickListener2(
    private val fragment: PaymentFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> fragment.viewModel.loadPreorderStateIfNeeded()
            else -> {
                fragment.viewModel.navigate(
                    NavigationCommand.ToCommand(
                        ActionPaymentFragmentToCartFragment()
                    )
                )
                fragment.activityViewModel
                    .pendingRedirect = true
            }
        }
    }
}
