/*
 * Reads the FAQ screen's navigation arguments from a Bundle, and bottomNavigationStack falls back
 * to "PROFILE".
 */
package com.dornedex.presentation.profile.faq

import android.os.Bundle
import androidx.navigation.NavArgs

data class FaqFragmentArgs(
    val bottomNavigationStack: String = "PROFILE"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqFragmentArgs {
            // The class loader is set before any value is read.
            bundle.setClassLoader(FaqFragmentArgs::class.java.classLoader)
            val __bottomNavigationStack: String
            // A missing key falls back to "PROFILE", but a key that is present with a null value
            // throws IllegalArgumentException.
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                    ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
            } else {
                __bottomNavigationStack = "PROFILE"
            }
            return FaqFragmentArgs(__bottomNavigationStack)
        }
    }
}
