/*
 * Click handler for the cart's checkout button, which picks the next screen from mainViewModel
 * state. When a checkout is pending and both address and delivery info are known, it goes straight
 * to payment with the stored recipient data and clears the pending flag. Otherwise it logs
 * checkout analytics and sends the user to phone entry or to recipient details, depending on
 * whether authorization is needed.
 */
package com.dornedex.presentation.shoppingcart

import android.view.View
import com.dornedex.ActionGlobalPhoneGraph
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy
import com.dornedex.presentation.base.NavigationCommand

class CartClickListener(private val fragment: CartFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        with(fragment) {
            if (mainViewModel.checkoutPending &&
                mainViewModel.address != null &&
                mainViewModel.deliveryInfo != null
            ) {
                val dInfo = mainViewModel.deliveryInfo
                    ?: DeliveryInfo().copy(id = mainViewModel.deliveryId)
                // shouldReloadCart is set by CartItemClickListener after any item action and is
                // passed on to the payment screen here.
                cartViewModel.navigate(
                    NavigationCommand.To(
                        ActionCartFragmentToPaymentFragment(
                            navArgs.bottomNavigationStack,
                            mainViewModel.address ?: Address(),
                            dInfo,
                            mainViewModel.firstName,
                            mainViewModel.lastName,
                            mainViewModel.email,
                            shouldReloadCart
                        )
                    )
                )
                // Clearing the flag after navigating makes the next click take the analytics and
                // authorization path.
                mainViewModel.checkoutPending = false
            } else {
                // Analytics are recorded before the authorization check, so they fire in both
                // branches below.
                cartViewModel.beginCheckoutAnalytics()
                val bottomNavigationStack = navArgs.bottomNavigationStack
                // Unauthorized users have to enter a phone number before checkout
                if (cartViewModel.authInteractor.needsAuthorization()) {
                    cartViewModel.navigate(
                        NavigationCommand.To(
                            ActionGlobalPhoneGraph(bottomNavigationStack, PhoneLaunchStrategy.AUTH_CART)
                        )
                    )
                } else {
                    cartViewModel.navigate(
                        NavigationCommand.To(
                            ActionCartFragmentToRecipientFragment(bottomNavigationStack)
                        )
                    )
                }
            }
        }
    }
}
