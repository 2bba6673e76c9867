/*
 * Describes the navigation action from the payment screen to the recipient screen, carrying the
 * bottom navigation stack name and the preorder and offline-shipment flags.
 */
package com.dornedex.presentation.order.payment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionPaymentFragmentToRecipientFragment(
    val bottomNavigationStack: String,
    val isPreorder: Boolean,
    val isOfflineShipment: Boolean
) : NavDirections {

    override val actionId = R.id.action_paymentFragment_to_recipientFragment

    override val arguments: Bundle
        get() {
            // The keys equal the property names, and the receiving side reads the values back
            // under these same strings.
            val result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            result.putBoolean("isPreorder", this.isPreorder)
            result.putBoolean("isOfflineShipment", this.isOfflineShipment)
            return result
        }
}
