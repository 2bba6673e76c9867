/*
 * Describes the navigation action from the profile-deleting screen to the profile screen. Its
 * argument bundle carries the bottom navigation stack name, which defaults to PROFILE, and a deep
 * link that is always null. Equality, hash and text form depend only on the stack name.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

public class ActionProfileDeletingFragmentToProfileFragment(
  public val bottomNavigationStack: String = "PROFILE"
) : NavDirections {
  public override val actionId: Int = R.id.action_profileDeletingFragment_to_profileFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("bottomNavigationStack", this.bottomNavigationStack)
      // The deepLink key is stored with a null value rather than left out, so the bundle always
      // holds both keys.
      result.putString("deepLink", null)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionProfileDeletingFragmentToProfileFragment) return false
    return bottomNavigationStack == other.bottomNavigationStack
  }

  public override fun hashCode(): Int {
    // The deep link is always null and adds nothing to the hash
    return bottomNavigationStack.hashCode() * 31
  }

  public override fun toString(): String =
    "ActionProfileDeletingFragmentToProfileFragment(bottomNavigationStack=$bottomNavigationStack, deepLink=null)"
}
