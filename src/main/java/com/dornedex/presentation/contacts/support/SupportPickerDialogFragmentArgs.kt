/*
 * Rebuilds the dialog's navigation arguments from a Bundle: the contact is required and must be
 * non-null, and fromProfile falls back to false.
 */
package com.dornedex.presentation.contacts.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.settings.contact.ContactItem
import java.io.Serializable

/**
 * Args Class for [SupportPickerDialogFragment].
 *
 */
data class SupportPickerDialogFragmentArgs(
    val contact: ContactItem,
    val fromProfile: Boolean = false
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SupportPickerDialogFragmentArgs {
            // The class loader is set before reading so that the parcelled ContactItem can be
            // unmarshalled with this app's classes.
            bundle.classLoader = SupportPickerDialogFragmentArgs::class.java.classLoader
            val __contact: ContactItem?
            if (bundle.containsKey("contact")) {
                // The bundle can only carry a ContactItem that is Parcelable or Serializable, so
                // any other type is refused with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ContactItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(ContactItem::class.java)
                ) {
                    __contact = bundle.get("contact") as ContactItem?
                } else {
                    throw UnsupportedOperationException(
                        ContactItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected just like a missing key, so a
                // returned instance always has a contact.
                if (__contact == null) {
                    throw IllegalArgumentException(
                        "Argument \"contact\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
            }
            val __fromProfile: Boolean
            // If the fromProfile key is missing, the result is false, the same as the constructor
            // default.
            if (bundle.containsKey("fromProfile")) {
                __fromProfile = bundle.getBoolean("fromProfile")
            } else {
                __fromProfile = false
            }
            return SupportPickerDialogFragmentArgs(__contact, __fromProfile)
        }
    }
}
