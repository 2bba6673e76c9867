/*
 * Reads the subscriptions screen's navigation argument from a Bundle. A missing key falls back to
 * "PROFILE", and a key that is present but null is rejected.
 */
package com.dornedex.presentation.profile.subscriptions

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SubscriptionsFragmentArgs(
  public val bottomNavigationStack: String = "PROFILE"
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SubscriptionsFragmentArgs {
      // The class loader is set on the Bundle before any value is read from it.
      bundle.classLoader = SubscriptionsFragmentArgs::class.java.classLoader
      val __bottomNavigationStack : String?
      if (bundle.containsKey("bottomNavigationStack")) {
        __bottomNavigationStack = bundle.getString("bottomNavigationStack")
        // A key that is present with a null value throws rather than falling back to the default.
        if (__bottomNavigationStack == null) {
          throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
        }
      } else {
        __bottomNavigationStack = "PROFILE"
      }
      return SubscriptionsFragmentArgs(__bottomNavigationStack)
    }
  }
}
