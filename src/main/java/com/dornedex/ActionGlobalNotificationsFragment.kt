/*
 * Holds the bottom navigation stack for the notifications action, defaulting to PROFILE when no
 * stack is passed, and writes it as the only bundle argument.
 */
package com.dornedex

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionGlobalNotificationsFragment(
  _bottomNavigationStack: String = "PROFILE"
) : NavDirections {
  /**
   * Copied from the constructor parameter so the default applies. equals and hashCode use only
   * this value.
   */
  val bottomNavigationStack: String = _bottomNavigationStack

  override val actionId: Int = R.id.action_global_notificationsFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("bottomNavigationStack", this.bottomNavigationStack)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionGlobalNotificationsFragment) return false
    if (this.bottomNavigationStack != other.bottomNavigationStack) return false
    return true
  }

  public override fun hashCode(): Int = bottomNavigationStack.hashCode()

  public override fun toString(): String =
      "ActionGlobalNotificationsFragment(bottomNavigationStack=${bottomNavigationStack})"
}
