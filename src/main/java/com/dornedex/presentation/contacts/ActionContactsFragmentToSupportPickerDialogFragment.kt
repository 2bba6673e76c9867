/*
 * Describes the navigation action from the contacts screen to the support picker dialog. It
 * carries one contact and a fromProfile flag that is always false. The argument Bundle is rebuilt
 * on each read of arguments. Equality and hashing depend only on the contact.
 */
package com.dornedex.presentation.contacts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.settings.contact.ContactItem
import java.io.Serializable

class ActionContactsFragmentToSupportPickerDialogFragment(val contact: ContactItem) :
    NavDirections {
    override val actionId: Int
        get() = R.id.action_contactsFragment_to_supportPickerDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a ContactItem that implements both interfaces is
            // stored as Parcelable. If it implements neither, reading arguments throws at runtime.
            if (Parcelable::class.java.isAssignableFrom(ContactItem::class.java)) {
                result.putParcelable("contact", this.contact as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ContactItem::class.java)) {
                result.putSerializable("contact", this.contact as Serializable)
            } else {
                throw UnsupportedOperationException(ContactItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // fromProfile is fixed to false for this action, so it is not a constructor parameter.
            result.putBoolean("fromProfile", false)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact class matches, and only the contact is compared because fromProfile never
        // changes.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as ActionContactsFragmentToSupportPickerDialogFragment
        return contact == that.contact
    }

    override fun hashCode(): Int {
        var result: Int = contact.hashCode()
        // The constant false is still folded into the hash with the usual multiplier of 31.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionContactsFragmentToSupportPickerDialogFragment(contact=" + contact + ", fromProfile=false)"
    }
}
