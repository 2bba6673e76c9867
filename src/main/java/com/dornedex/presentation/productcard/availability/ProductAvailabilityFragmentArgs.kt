/*
 * Reads the required Int argument id out of a navigation Bundle and wraps it in an immutable args
 * object.
 */
package com.dornedex.presentation.productcard.availability

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductAvailabilityFragmentArgs(
  val id: Int,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductAvailabilityFragmentArgs {
      bundle.classLoader = ProductAvailabilityFragmentArgs::class.java.classLoader
      val __id : Int
      // The key is checked first because getInt returns 0 for a missing key, which would hide an
      // absent argument. When the key is missing, fromBundle throws instead.
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return ProductAvailabilityFragmentArgs(__id)
    }
  }
}
