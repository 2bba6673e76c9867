/*
 * Reads the stores screen's navigation arguments from a Bundle and falls back to a default for
 * each key that is missing.
 */
package com.dornedex.presentation.profile.stores

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoresFragmentArgs(
  val bottomNavigationStack: String = "PROFILE",
  val cityId: Int = -1,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StoresFragmentArgs {
      // The class loader is set on the bundle before any values are read from it.
      bundle.setClassLoader(StoresFragmentArgs::class.java.classLoader)
      // A key that is present but holds null fails with an exception rather than taking the
      // default. Only a missing key gives "PROFILE".
      val __bottomNavigationStack : String?
      if (bundle.containsKey("bottomNavigationStack")) {
        __bottomNavigationStack = bundle.getString("bottomNavigationStack")
        if (__bottomNavigationStack == null) {
          throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
        }
      } else {
        __bottomNavigationStack = "PROFILE"
      }
      val __cityId : Int
      if (bundle.containsKey("cityId")) {
        __cityId = bundle.getInt("cityId")
      } else {
        // -1 marks that no city was passed; the list page receives this value unchanged.
        __cityId = -1
      }
      return StoresFragmentArgs(__bottomNavigationStack, __cityId)
    }
  }
}
