/*
 * Defers opening the given contact's social app through the product card view model until run is
 * called.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.settings.contact.ContactItem

class SocialAppOpener(
    val fragment: ProductCardFragment,
    val contactItem: ContactItem
) : Runnable {
    override fun run() {
        fragment.viewModel.openSocialApp(contactItem)
    }
}
