/*
 * Holds the one navigation argument for the catalog categories screen and rebuilds it from a
 * Bundle, using the default stack name when the key is absent.
 */
package com.dornedex.presentation.catalog.categories

import android.os.Bundle
import androidx.navigation.NavArgs

data class CatalogCategoriesFragmentArgs(
    val bottomNavigationStack: String = "CATEGORIES"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CatalogCategoriesFragmentArgs {
            bundle.setClassLoader(CatalogCategoriesFragmentArgs::class.java.classLoader)
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                // A key that is present but holds null is rejected rather than defaulted, so only
                // a missing key gives "CATEGORIES".
                if (__bottomNavigationStack == null) {
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                __bottomNavigationStack = "CATEGORIES"
            }
            return CatalogCategoriesFragmentArgs(__bottomNavigationStack)
        }
    }
}
