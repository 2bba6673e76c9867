/*
 * Wraps one InApp value as the only argument of the in-app dialog navigation action; equals,
 * hashCode and toString all delegate to that value.
 */
package com.dornedex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.data.model.inapp.InApp
import java.io.Serializable

class ActionGlobalInAppDialogFragment(
  val inApp: InApp
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_global_inAppDialogFragment

  /**
   * The branch depends only on the InApp class, so it is the same on every read. An enum type
   * takes the Serializable branch because Java enums are Serializable. A type that is neither
   * throws when arguments are read, not when the object is built.
   */
  override val arguments: Bundle
    get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(InApp::class.java)) {
            result.putParcelable("inApp", this.inApp as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InApp::class.java)) {
            result.putSerializable("inApp", this.inApp as Serializable)
        } else {
            throw UnsupportedOperationException(InApp::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionGlobalInAppDialogFragment) return false
    if (this.inApp != other.inApp) return false
    return true
  }

  public override fun hashCode(): Int = inApp.hashCode()

  public override fun toString(): String =
      "ActionGlobalInAppDialogFragment(inApp=$inApp)"
}
