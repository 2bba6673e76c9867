/*
 * Navigation arguments for the cart screen, holding the name of the bottom navigation stack it
 * belongs to.
 */
package com.dornedex.presentation.shoppingcart

import android.os.Bundle
import androidx.navigation.NavArgs

data class CartArgs(
    val bottomNavigationStack: String = "SHOPPING_CART"
) : NavArgs {

    override fun toString(): String =
        "CartFragmentArgs(bottomNavigationStack=$bottomNavigationStack)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartArgs {
            bundle.classLoader = CartArgs::class.java.classLoader
            // An absent key falls back to "SHOPPING_CART". A key that is present but holds null
            // throws IllegalArgumentException rather than taking the default.
            val label = if (bundle.containsKey("bottomNavigationStack")) {
                bundle.getString("bottomNavigationStack")
                    ?: throw IllegalArgumentException(
                        "Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value."
                    )
            } else {
                "SHOPPING_CART"
            }
            return CartArgs(bottomNavigationStack = label)
        }
    }
}
