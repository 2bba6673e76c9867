/*
 * Reads the bottomNavigationStack argument from a navigation bundle, falls back to PROFILE when
 * the key is absent, and rejects an explicit null.
 */
package com.dornedex.presentation.profile.certificate

import android.os.Bundle
import androidx.navigation.NavArgs

data class GiftCardProfileFragmentArgs(
    val bottomNavigationStack: String = "PROFILE"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftCardProfileFragmentArgs {
            // Sets the class loader before reading, so values unparceled from the bundle resolve
            // against this app's classes.
            bundle.classLoader = GiftCardProfileFragmentArgs::class.java.classLoader
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                if (__bottomNavigationStack == null) {
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Matches the constructor default.
                __bottomNavigationStack = "PROFILE"
            }
            return GiftCardProfileFragmentArgs(__bottomNavigationStack)
        }
    }
}
