/*
 * Holds the return-selection screen's navigation arguments. fromBundle reads each key and falls
 * back to its default when the key is absent. For example, a bundle holding only orderId = 42
 * yields ("PROFILE", 42, true).
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReturnSelectionFragmentArgs(
  val bottomNavigationStack: String = "PROFILE",
  val orderId: Long = 0L,
  val online: Boolean = true
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReturnSelectionFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(ReturnSelectionFragmentArgs::class.java.classLoader)
      val __bottomNavigationStack : String?
      if (bundle.containsKey("bottomNavigationStack")) {
        __bottomNavigationStack = bundle.getString("bottomNavigationStack")
        if (__bottomNavigationStack == null) {
          // A key that is present but mapped to null counts as invalid, not as absent, so it
          // throws rather than using "PROFILE".
          throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
        }
      } else {
        __bottomNavigationStack = "PROFILE"
      }
      val __orderId : Long
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getLong("orderId")
      } else {
        __orderId = 0L
      }
      val __online : Boolean
      if (bundle.containsKey("online")) {
        __online = bundle.getBoolean("online")
      } else {
        __online = true
      }
      return ReturnSelectionFragmentArgs(__bottomNavigationStack, __orderId, __online)
    }
  }
}
