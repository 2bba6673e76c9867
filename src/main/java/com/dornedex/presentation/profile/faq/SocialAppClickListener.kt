/*
 * Runnable that asks the fragment's view model to open the contact bound when it was built.
 */
package com.dornedex.presentation.profile.faq

import com.dornedex.data.model.settings.contact.ContactItem

class SocialAppClickListener(
    private val faqFragment: FaqFragment,
    private val contactItem: ContactItem
) : Runnable {
    override fun run() {
        faqFragment.viewModel.openSocialApp(contactItem)
    }
}
