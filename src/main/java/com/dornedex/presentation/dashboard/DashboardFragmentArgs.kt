/*
 * Holds three navigation arguments and rebuilds them from a Bundle. Any missing key gets the same
 * default as the constructor: the stack becomes "DASHBOARD" and both upgrade flags become false.
 */
package com.dornedex.presentation.dashboard

import android.os.Bundle
import androidx.navigation.NavArgs

data class DashboardFragmentArgs(
  @get:JvmName(name = "getBottomNavigationStack")
  val bottomNavigationStack: String = "DASHBOARD",
  @get:JvmName(name = "getUpgradeRecommended")
  val upgradeRecommended: Boolean = false,
  @get:JvmName(name = "getUpgradeRequired")
  val upgradeRequired: Boolean = false
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DashboardFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = DashboardFragmentArgs::class.java.classLoader
      val __bottomNavigationStack : String?
      if (bundle.containsKey("bottomNavigationStack")) {
        __bottomNavigationStack = bundle.getString("bottomNavigationStack")
        // A key that is present but holds null throws instead of falling back to "DASHBOARD", so
        // the property stays non-null.
        if (__bottomNavigationStack == null) {
          throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
        }
      } else {
        __bottomNavigationStack = "DASHBOARD"
      }
      val __upgradeRecommended : Boolean
      if (bundle.containsKey("upgradeRecommended")) {
        __upgradeRecommended = bundle.getBoolean("upgradeRecommended")
      } else {
        __upgradeRecommended = false
      }
      val __upgradeRequired : Boolean
      if (bundle.containsKey("upgradeRequired")) {
        __upgradeRequired = bundle.getBoolean("upgradeRequired")
      } else {
        __upgradeRequired = false
      }
      return DashboardFragmentArgs(__bottomNavigationStack, __upgradeRecommended, __upgradeRequired)
    }
  }
}
