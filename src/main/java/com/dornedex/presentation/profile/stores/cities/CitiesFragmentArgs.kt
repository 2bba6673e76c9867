/*
 * Reads the cities screen arguments from a bundle, with bottomNavigationStack defaulting to
 * "PROFILE".
 */
package com.dornedex.presentation.profile.stores.cities

import android.os.Bundle
import androidx.navigation.NavArgs

data class CitiesFragmentArgs(
    val bottomNavigationStack: String = "PROFILE"
): NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CitiesFragmentArgs {
            // Sets the class loader used when reading the bundle's values.
            bundle.setClassLoader(CitiesFragmentArgs::class.java.classLoader)
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                if (__bottomNavigationStack == null) {
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                __bottomNavigationStack = "PROFILE"
            }
            return CitiesFragmentArgs(__bottomNavigationStack)
        }
    }
}
