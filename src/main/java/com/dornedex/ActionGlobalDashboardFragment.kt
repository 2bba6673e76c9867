/*
 * Builds the navigation arguments for the dashboard action from two upgrade flags, always on the
 * DASHBOARD bottom stack.
 */
package com.dornedex

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionGlobalDashboardFragment(
  val upgradeRecommended: Boolean,
  val upgradeRequired: Boolean
) : NavDirections {
  /**
   * This is fixed rather than a constructor parameter, so every instance writes the same stack
   * value, and the equality check on it never tells two instances apart.
   */
  val bottomNavigationStack: String = "DASHBOARD"

  override val actionId: Int = R.id.action_global_dashboardFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("bottomNavigationStack", this.bottomNavigationStack)
      result.putBoolean("upgradeRecommended", this.upgradeRecommended)
      result.putBoolean("upgradeRequired", this.upgradeRequired)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionGlobalDashboardFragment) return false
    if (this.bottomNavigationStack != other.bottomNavigationStack) return false
    if (this.upgradeRecommended != other.upgradeRecommended) return false
    if (this.upgradeRequired != other.upgradeRequired) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = bottomNavigationStack.hashCode()
    result = 31 * result + upgradeRecommended.hashCode()
    // Booleans hash to 1231 for true and 1237 for false. With flags true and false, the result is
    // 31 * (31 * h + 1231) + 1237, where h is the hash of the stack string.
    result = 31 * result + upgradeRequired.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionGlobalDashboardFragment(bottomNavigationStack=${bottomNavigationStack}, upgradeRecommended=${upgradeRecommended}, upgradeRequired=${upgradeRequired})"
}
