/*
 * Rebuilds the search screen's navigation arguments from a Bundle, using the constructor defaults
 * for keys that are absent.
 */
package com.dornedex.presentation.catalog.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class CatalogSearchFragmentArgs(
    val bottomNavigationStack: String = "CATEGORIES",
    val searchQuery: String? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CatalogSearchFragmentArgs {
            val tmpbottomNavigationStack: String
            if (bundle.apply { classLoader = CatalogSearchFragmentArgs::class.java.classLoader }.containsKey("bottomNavigationStack")) {
                // A key that is present but holds null is rejected, while an absent key falls back
                // to "CATEGORIES".
                tmpbottomNavigationStack = bundle.getString("bottomNavigationStack")?:
                        throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
            } else {
                tmpbottomNavigationStack = "CATEGORIES"
            }
            return CatalogSearchFragmentArgs(
                tmpbottomNavigationStack, if (bundle.containsKey("searchQuery")) {
                    bundle.getString("searchQuery")
                } else {
                    null
                })
        }
    }
}
