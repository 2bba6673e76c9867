/*
 * Holds the wish list screen's single navigation argument and reads it from a Bundle, with
 * "WISH_LIST" as the default bottom navigation stack.
 */
package com.dornedex.presentation.wishlist

import android.os.Bundle
import androidx.navigation.NavArgs

data class WishListFragmentArgs(
  val bottomNavigationStack: String = "WISH_LIST"
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WishListFragmentArgs {
      bundle.setClassLoader(WishListFragmentArgs::class.java.classLoader)
      val __bottomNavigationStack : String?
      if (bundle.containsKey("bottomNavigationStack")) {
        __bottomNavigationStack = bundle.getString("bottomNavigationStack")
        if (__bottomNavigationStack == null) {
          throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
        }
      } else {
        __bottomNavigationStack = "WISH_LIST"
      }
      return WishListFragmentArgs(__bottomNavigationStack)
    }
  }
}
