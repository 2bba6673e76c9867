/*
 * Holds the four navigation arguments of the reviews screen and rebuilds them from a Bundle, using
 * the constructor defaults for any key the Bundle lacks.
 */
package com.dornedex.presentation.productcard.reviews

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The defaults here match the fallbacks in fromBundle, so an empty Bundle gives the same values as
 * ReviewsFragmentArgs().
 */
data class ReviewsFragmentArgs(
    val bottomNavigationStack: String = "CATEGORIES",
    val productId: Int = -1,
    val totalCountRating: Int = 1,
    val rating: Float = 1.0F
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewsFragmentArgs {
            // Unparcelling then uses this app's class loader.
            bundle.setClassLoader(ReviewsFragmentArgs::class.java.classLoader)
            return ReviewsFragmentArgs(
                if (bundle.containsKey("bottomNavigationStack")) {
                    // A missing key falls back to "CATEGORIES", but a key that is present with a
                    // null value throws instead.
                    bundle.getString("bottomNavigationStack") ?: throw IllegalArgumentException(
                        "Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value."
                    )
                } else "CATEGORIES",
                if (bundle.containsKey("productId")) bundle.getInt("productId") else -1,
                if (bundle.containsKey("totalCountRating")) bundle.getInt(
                    "totalCountRating"
                ) else 1,
                if (bundle.containsKey("rating")) bundle.getFloat("rating") else 1.0F
            )
        }
    }
}
