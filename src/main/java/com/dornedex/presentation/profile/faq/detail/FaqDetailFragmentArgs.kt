/*
 * Holds the FAQ detail screen's navigation arguments and rebuilds them from a Bundle, using the
 * constructor's defaults for any missing key.
 */
package com.dornedex.presentation.profile.faq.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class FaqDetailFragmentArgs(
    val bottomNavigationStack: String = "PROFILE",
    val categoryId: Int = 41,
    val parentCategoryId: Int = 11
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqDetailFragmentArgs {
            bundle.setClassLoader(FaqDetailFragmentArgs::class.java.classLoader)
            // An absent key gives "PROFILE", but a key that is present and holds null throws on
            // the next line; for example, a Bundle with only categoryId 7 gives ("PROFILE", 7,
            // 11).
            val __bottomNavigationStack: String? = if (bundle.containsKey("bottomNavigationStack")) bundle.getString("bottomNavigationStack") else "PROFILE"
            __bottomNavigationStack ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
            // Missing integer keys fall back to 41 and 11, matching the constructor defaults.
            val __categoryId: Int = if (bundle.containsKey("categoryId")) bundle.getInt("categoryId") else 41
            val __parentCategoryId: Int = if (bundle.containsKey("parentCategoryId")) bundle.getInt("parentCategoryId") else 11
            return FaqDetailFragmentArgs(__bottomNavigationStack, __categoryId, __parentCategoryId)
        }
    }
}
