/*
 * Reads the orders screen's arguments from a Bundle and falls back to PROFILE when the stack name
 * key is absent.
 */
package com.dornedex.presentation.profile.orders

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrdersFragmentArgs(
    val bottomNavigationStack: String = "PROFILE",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrdersFragmentArgs {
            bundle.classLoader = OrdersFragmentArgs::class.java.classLoader
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                // A key that is present but holds null is an error, unlike a key that is absent.
                if (__bottomNavigationStack == null) {
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Matches the constructor default, so both ways of building the arguments agree.
                __bottomNavigationStack = "PROFILE"
            }
            return OrdersFragmentArgs(__bottomNavigationStack)
        }
    }
}
