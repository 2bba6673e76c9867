/*
 * Reads the FAQ categories screen's arguments from a navigation Bundle, defaulting the stack name,
 * requiring the category id and leaving the toolbar title optional.
 */
package com.dornedex.presentation.profile.faq.categories

import android.os.Bundle
import androidx.navigation.NavArgs

data class FaqCategoriesFragmentArgs(
    val categoryId: Int,
    val bottomNavigationStack: String,
    val toolbarTitle: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqCategoriesFragmentArgs {
            bundle.classLoader = FaqCategoriesFragmentArgs::class.java.classLoader
            val bottomNavigationStack: String
            val categoryId: Int

            // An absent key falls back to PROFILE, but a key present with a null value throws.
            if (bundle.containsKey("bottomNavigationStack")) {
                bottomNavigationStack = bundle.getString("bottomNavigationStack")
                    ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
            } else {
                bottomNavigationStack = "PROFILE"
            }

            // There is no default, so every caller must put categoryId or this throws.
            categoryId = if (bundle.containsKey("categoryId")) {
                bundle.getInt("categoryId")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }

            // toolbarTitle is null both when the key is absent and when it was stored as null.
            return FaqCategoriesFragmentArgs(
                categoryId, bottomNavigationStack, if (bundle.containsKey("toolbarTitle"))
                    bundle.getString("toolbarTitle")
                else null
            )
        }
    }
}
