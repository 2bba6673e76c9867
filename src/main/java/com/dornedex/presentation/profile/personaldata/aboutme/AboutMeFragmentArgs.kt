/*
 * Rebuilds the about-me screen's navigation arguments from a Bundle, using "PROFILE" as the stack
 * name when the key is missing.
 */
package com.dornedex.presentation.profile.personaldata.aboutme

import android.os.Bundle
import androidx.navigation.NavArgs

data class AboutMeFragmentArgs(
    val bottomNavigationStack: String = "PROFILE"
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AboutMeFragmentArgs {
            // The class loader is set before any read, so the Bundle unparcels its values with
            // this class's loader.
            bundle.setClassLoader(AboutMeFragmentArgs::class.java.classLoader)
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                // A key that is present but holds null is rejected, whereas a missing key falls
                // back to the default below.
                if (__bottomNavigationStack == null) {
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                __bottomNavigationStack = "PROFILE"
            }
            return AboutMeFragmentArgs(
                __bottomNavigationStack
            )
        }
    }
}
