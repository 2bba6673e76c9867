/*
 * Describes a navigation to the support picker dialog, carrying a ContactItem and a fromProfile
 * flag; unlike its neighbours, this destination takes no bottomNavigationStack argument.
 */
package com.dornedex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.data.model.settings.contact.ContactItem
import java.io.Serializable

data class ActionGlobalSupportPickerDialogFragment(
  val contact: ContactItem,
  val fromProfile: Boolean
) : NavDirections {
  override val actionId: Int = R.id.action_global_supportPickerDialogFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The contact goes in as Parcelable when its class implements it, otherwise as Serializable.
      // A class with neither throws UnsupportedOperationException on each read of arguments.
      if (Parcelable::class.java.isAssignableFrom(ContactItem::class.java)) {
        result.putParcelable("contact", this.contact as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ContactItem::class.java)) {
        result.putSerializable("contact", this.contact as Serializable)
      } else {
        throw UnsupportedOperationException(ContactItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("fromProfile", this.fromProfile)
      return result
    }
}
