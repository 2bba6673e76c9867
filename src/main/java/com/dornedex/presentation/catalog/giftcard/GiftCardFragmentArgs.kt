/*
 * Holds the gift card screen's arguments and rebuilds them from a Bundle, where the bottom
 * navigation stack name falls back to "CATEGORIES" when its key is absent.
 */
package com.dornedex.presentation.catalog.giftcard

import android.os.Bundle
import androidx.navigation.NavArgs

data class GiftCardFragmentArgs(
    val bottomNavigationStack: String = "CATEGORIES"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftCardFragmentArgs {
            // true when the bundle carries the argument
            val bottomNavigationStack =
                if (bundle.apply { classLoader = GiftCardFragmentArgs::class.java.classLoader }.containsKey("bottomNavigationStack")) {
                    // A key that is present but holds null throws instead of falling back to the
                    // default.
                    bundle.getString("bottomNavigationStack")
                        ?: throw IllegalArgumentException(
                            "Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value."
                        )
                } else {
                    "CATEGORIES"
                }
            return GiftCardFragmentArgs(
                bottomNavigationStack = bottomNavigationStack,
            )
        }
    }
}
