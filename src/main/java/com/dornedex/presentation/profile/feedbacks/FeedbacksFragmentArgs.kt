/*
 * Reads the feedbacks screen's navigation arguments from a Bundle. A missing bottomNavigationStack
 * key falls back to "PROFILE", which matches the constructor default. A key that is present with a
 * null value throws IllegalArgumentException instead.
 */
package com.dornedex.presentation.profile.feedbacks

import android.os.Bundle
import androidx.navigation.NavArgs

data class FeedbacksFragmentArgs(
  val bottomNavigationStack: String = "PROFILE",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbacksFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = FeedbacksFragmentArgs::class.java.classLoader
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
              __bottomNavigationStack = bundle.getString("bottomNavigationStack")
              if (__bottomNavigationStack == null) {
                throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
              }
            } else {
              __bottomNavigationStack = "PROFILE"
            }
            return FeedbacksFragmentArgs(__bottomNavigationStack)
        }
    }
}
