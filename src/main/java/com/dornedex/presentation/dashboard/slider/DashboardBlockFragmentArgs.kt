/*
 * Rebuilds the fragment's single required blockId argument from a Bundle, such as the one the
 * adapter fills with putInt under the same key.
 */
package com.dornedex.presentation.dashboard.slider

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DashboardBlockFragmentArgs(
  val blockId: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DashboardBlockFragmentArgs {
      bundle.classLoader = DashboardBlockFragmentArgs::class.java.classLoader
      val __blockId : Int
      if (bundle.containsKey("blockId")) {
        __blockId = bundle.getInt("blockId")
      } else {
        // With no default, a missing key fails here instead of getInt quietly returning 0.
        throw IllegalArgumentException("Required argument \"blockId\" is missing and does not have an android:defaultValue")
      }
      return DashboardBlockFragmentArgs(__blockId)
    }
  }
}
