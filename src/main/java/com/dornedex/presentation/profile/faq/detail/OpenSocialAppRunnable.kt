package com.dornedex.presentation.profile.faq.detail

import com.dornedex.data.model.settings.contact.ContactItem

class OpenSocialAppRunnable(
    private val fragment: FaqDetailFragment,
    private val contactItem: ContactItem
) : Runnable {
    override fun run() {
        // viewModel is read each time run executes, not when this object is built.
        fragment.viewModel.openSocialApp(contactItem)
    }
}
