/*
 * Holds the profile screen's navigation arguments and rebuilds them from a Bundle. Missing keys
 * fall back to the constructor defaults.
 */
package com.dornedex.presentation.profile

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileFragmentArgs(val bottomNavigationStack: String = "PROFILE", val deepLink: String? = null) : NavArgs {

	companion object {

		@JvmStatic
		fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
				// The class loader is set on the bundle before any value is read from it.
				bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
				return ProfileFragmentArgs( if (bundle.containsKey("bottomNavigationStack")) {
					// A key that is present but holds null is rejected here. An absent key yields
					// "PROFILE"; deepLink, by contrast, may be null either way.
					bundle.getString("bottomNavigationStack") ?: throw IllegalArgumentException(
						"Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value."
					)
				} else "PROFILE",
		if (bundle.containsKey("deepLink")) {
			bundle.getString("deepLink")
		}else null
				)
	}
	}
}
