/*
 * Takes a fragment result, reads the ContactItem stored under "size_tutorial_contact_value" and
 * posts a SocialAppOpener to the fragment's view to open that contact.
 */
package com.dornedex.presentation.productcard.screen

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.dornedex.data.model.settings.contact.ContactItem

class ContactResultListener(private val fragment: ProductCardFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        val contact = BundleCompat.getParcelable(result, "size_tutorial_contact_value", ContactItem::class.java)
        if (contact != null) {
            val fragment = fragment
            // With no view attached nothing is posted and the contact is dropped.
            fragment.view?.post(SocialAppOpener(fragment, contact))
        }
    }
}
