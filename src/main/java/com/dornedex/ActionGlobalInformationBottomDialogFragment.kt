/*
 * Passes a single DialogContent to the information bottom dialog action. The class of
 * DialogContent decides whether it is stored as Parcelable or Serializable.
 */
package com.dornedex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.data.model.dialog.DialogContent
import java.io.Serializable

class ActionGlobalInformationBottomDialogFragment(
  val dialogContent: DialogContent
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_global_informationBottomDialogFragment

  override val arguments: Bundle
    get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DialogContent::class.java)) {
            result.putParcelable("dialogContent", this.dialogContent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DialogContent::class.java)) {
            result.putSerializable("dialogContent", this.dialogContent as Serializable)
        } else {
            // Reached only when DialogContent implements neither interface. The exception is
            // raised on every arguments read, while constructing the object still succeeds.
            throw UnsupportedOperationException(DialogContent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionGlobalInformationBottomDialogFragment) return false
    if (this.dialogContent != other.dialogContent) return false
    return true
  }

  /**
   * The hash is the content's own hash, which matches equals, since equals compares only
   * dialogContent.
   */
  public override fun hashCode(): Int = dialogContent.hashCode()

  public override fun toString(): String =
      "ActionGlobalInformationBottomDialogFragment(dialogContent=$dialogContent)"
}
