/*
 * Holds the success screen's one required argument and rebuilds it from a Bundle, rejecting
 * bundles without a usable value.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changepassword.success

import android.os.Bundle
import androidx.navigation.NavArgs

data class SuccessChangeFragmentArgs(
    val bottomNavigationStack: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessChangeFragmentArgs {
            // Sets the bundle's class loader before any read, because unparceling the bundle's
            // contents uses this loader.
            bundle.classLoader = SuccessChangeFragmentArgs::class.java.classLoader
            // A missing key and a key stored with null both throw IllegalArgumentException, each
            // with its own message.
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
            } else {
                throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
            }
            if (__bottomNavigationStack == null) {
                throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
            }
            return SuccessChangeFragmentArgs(__bottomNavigationStack)
        }
    }
}
