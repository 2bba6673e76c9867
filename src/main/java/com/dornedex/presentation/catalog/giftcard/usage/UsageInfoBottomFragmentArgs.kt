/*
 * Reads the usage-info sheet's arguments from a Bundle. usageInfo is required and must not be
 * null. bottomNavigationStack falls back to "CATEGORIES" only when its key is absent.
 */
package com.dornedex.presentation.catalog.giftcard.usage

import android.os.Bundle
import androidx.navigation.NavArgs

data class UsageInfoBottomFragmentArgs(
    val usageInfo: String,
    val bottomNavigationStack: String = "CATEGORIES"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UsageInfoBottomFragmentArgs {
            // The class loader is set before any values are read from the bundle.
            bundle.setClassLoader(UsageInfoBottomFragmentArgs::class.java.classLoader)
            // Absent key gives "CATEGORIES"; key present with null throws, so the default never
            // replaces an explicit null.
            val bottomNavigationStackVal: String =
                if (bundle.containsKey("bottomNavigationStack")) {
                    bundle.getString("bottomNavigationStack")
                        ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                } else {
                    "CATEGORIES"
                }
            // A bundle without usageInfo always throws, whatever bottomNavigationStack holds.
            if (bundle.containsKey("usageInfo")) {
                val usageInfoVal: String = bundle.getString("usageInfo")
                    ?: throw IllegalArgumentException("Argument \"usageInfo\" is marked as non-null but was passed a null value.")
                return UsageInfoBottomFragmentArgs(usageInfoVal, bottomNavigationStackVal)
            } else {
                throw IllegalArgumentException("Required argument \"usageInfo\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
