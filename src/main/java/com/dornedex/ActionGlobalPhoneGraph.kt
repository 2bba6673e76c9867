/*
 * Builds arguments for the global action into the phone graph: a bottom stack name as a string,
 * and a PhoneLaunchStrategy stored as Parcelable or Serializable depending on its class. equals
 * and hashCode combine both values. arguments throws UnsupportedOperationException if the strategy
 * type supports neither interface.
 */
package com.dornedex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy
import java.io.Serializable

class ActionGlobalPhoneGraph(
  val bottomNavigationStack: String,
  val launchStrategy: PhoneLaunchStrategy
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_global_phoneGraph

  override val arguments: Bundle
    get() {
        val result = Bundle()
        result.putString("bottomNavigationStack", this.bottomNavigationStack)
        // The check is made against the class, not the instance, so the branch is the same for
        // every strategy value. An enum strategy takes the Serializable branch.
        if (Parcelable::class.java.isAssignableFrom(PhoneLaunchStrategy::class.java)) {
            result.putParcelable("launchStrategy", this.launchStrategy as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhoneLaunchStrategy::class.java)) {
            result.putSerializable("launchStrategy", this.launchStrategy as Serializable)
        } else {
            throw UnsupportedOperationException(PhoneLaunchStrategy::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionGlobalPhoneGraph) return false
    if (this.bottomNavigationStack != other.bottomNavigationStack) return false
    if (this.launchStrategy != other.launchStrategy) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = bottomNavigationStack.hashCode()
    result = 31 * result + launchStrategy.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionGlobalPhoneGraph(bottomNavigationStack=${bottomNavigationStack}, launchStrategy=${launchStrategy})"
}
