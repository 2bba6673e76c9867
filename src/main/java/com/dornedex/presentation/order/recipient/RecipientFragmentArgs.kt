/*
 * Holds the recipient screen's navigation arguments and rebuilds them from a Bundle, falling back
 * to the same defaults as the constructor for any missing key.
 */
package com.dornedex.presentation.order.recipient

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecipientFragmentArgs(val bottomNavigationStack: String = "SHOPPING_CART", val isPreorder: Boolean = false, val isOfflineShipment: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipientFragmentArgs {
            var bottomNavigationStack: String
            var isPreorder: Boolean
            // Pre-set to false, so no else branch is needed below, unlike the other two arguments.
            var isOfflineShipment: Boolean = false
            bundle.setClassLoader(RecipientFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("bottomNavigationStack")) {
                // A key that is present but holds null is rejected rather than defaulted, so only
                // a missing key yields SHOPPING_CART.
                bottomNavigationStack = bundle.getString("bottomNavigationStack") ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
            } else {
                bottomNavigationStack = "SHOPPING_CART"
            }
            if (bundle.containsKey("isPreorder")) {
                isPreorder = bundle.getBoolean("isPreorder")
            } else {
                isPreorder = false
            }
            if (bundle.containsKey("isOfflineShipment")) {
                isOfflineShipment = bundle.getBoolean("isOfflineShipment")
            }
            return RecipientFragmentArgs(bottomNavigationStack, isPreorder, isOfflineShipment)
        }
    }
}
