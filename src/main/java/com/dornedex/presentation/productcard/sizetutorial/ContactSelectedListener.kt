/*
 * Reacts to the user picking a contact in the size tutorial. It logs the contact channel through
 * the view model's analytics repository in a coroutine, returns the chosen ContactItem to the
 * caller as a fragment result, and then calls navigateWith on the view model.
 */
package com.dornedex.presentation.productcard.sizetutorial

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.settings.contact.ContactType
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine

class ContactSelectedListener(
    private val fragment: ProductSizeTutorialFragment
) : (ContactItem) -> Unit {

    override fun invoke(contactItem: ContactItem): Unit = with(fragment.viewModel) {
        launchCoroutine {
            productSizeAnalyticsRepository.trackShortId(
                id = when (contactItem.contactType) {
                    ContactType.WHATS_APP -> "whatsapp"
                    ContactType.EMAIL -> "e-mail"
                    ContactType.TELEGRAM -> "telegram"
                    ContactType.PHONE -> "phone"
                }
            )
        }
        fragment.setFragmentResult(
            requestKey = "size_tutorial_contact_request_key",
            result = bundleOf("size_tutorial_contact_value" to contactItem)
        )

        navigateWith()
    }

}
