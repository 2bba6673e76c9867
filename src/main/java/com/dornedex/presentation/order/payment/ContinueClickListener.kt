/*
 * Handles a tap on the continue control by asking the payment fragment's view model to navigate to
 * the recipient screen. It copies three of the fragment's navigation arguments into the action and
 * ignores the clicked view.
 */
package com.dornedex.presentation.order.payment

import android.view.View
import com.dornedex.presentation.base.NavigationCommand

class ContinueClickListener(private val fragment: PaymentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.navigate(
            NavigationCommand.ToCommand(
                ActionPaymentFragmentToRecipientFragment(
                    bottomNavigationStack = fragment.args.bottomNavigationStack,
                    isPreorder = fragment.args.isPreorder,
                    isOfflineShipment = fragment.args.isOfflineShipment
                )
            )
        )
    }
}
