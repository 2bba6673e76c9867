/*
 * Reads the rating dialog's navigation arguments from a Bundle, where both are optional. A missing
 * bottomNavigationStack becomes "PROFILE" and a missing rateValue becomes 0, the same defaults the
 * constructor has.
 */
package com.dornedex.presentation.profile.rate

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class RateAppBottomDialogArgs(
  public val bottomNavigationStack: String = "PROFILE",
  public val rateValue: Int = 0,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RateAppBottomDialogArgs {
      bundle.classLoader = RateAppBottomDialogArgs::class.java.classLoader
      val __bottomNavigationStack : String?
      if (bundle.containsKey("bottomNavigationStack")) {
        __bottomNavigationStack = bundle.getString("bottomNavigationStack")
        // Presence and value are checked separately: a key that is present but holds a null string
        // throws instead of falling back to "PROFILE".
        if (__bottomNavigationStack == null) {
          throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
        }
      } else {
        __bottomNavigationStack = "PROFILE"
      }
      val __rateValue : Int
      if (bundle.containsKey("rateValue")) {
        // getInt gives 0 when the stored value is not an Int, which matches the default for a
        // missing key.
        __rateValue = bundle.getInt("rateValue")
      } else {
        __rateValue = 0
      }
      return RateAppBottomDialogArgs(__bottomNavigationStack, __rateValue)
    }
  }
}
