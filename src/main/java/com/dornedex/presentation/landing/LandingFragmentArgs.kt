/*
 * Holds the landing screen's navigation arguments and rebuilds them from a Bundle, falling back to
 * a default for each absent key.
 */
package com.dornedex.presentation.landing

import android.os.Bundle
import androidx.navigation.NavArgs

data class LandingFragmentArgs(
    val bottomNavigationStack: String = "DASHBOARD",
    val landingId: Int = -1,
    val link: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LandingFragmentArgs {
            bundle.setClassLoader(LandingFragmentArgs::class.java.classLoader)
            val bottomNavigationStack: String
            if (bundle.containsKey("bottomNavigationStack")) {
                // A key that is present but mapped to null is rejected here, unlike a missing key,
                // which gets "DASHBOARD".
                bottomNavigationStack = bundle.getString("bottomNavigationStack")
                    ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
            } else {
                bottomNavigationStack = "DASHBOARD"
            }
            val landingId = if (bundle.containsKey("landingId")) bundle.getInt("landingId") else -1
            // A present link key may still yield null, which link allows.
            val link = if (bundle.containsKey("link")) bundle.getString("link") else null
            return LandingFragmentArgs(bottomNavigationStack, landingId, link)
        }
    }
}
