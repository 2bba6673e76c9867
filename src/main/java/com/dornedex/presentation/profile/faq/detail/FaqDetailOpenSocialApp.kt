/*
 * Handles a tap on a contact. With several values it opens the support picker dialog, and with
 * exactly one it builds an intent for the contact type and navigates to it. With no values it does
 * nothing.
 */
package com.dornedex.presentation.profile.faq.detail

import com.dornedex.ActionGlobalSupportPickerDialogFragment
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.settings.contact.ContactType
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.utils.ContactIntents
import com.dornedex.R

fun FaqDetailViewModel.openSocialApp(contactItem: ContactItem) = launchCoroutine {
    // Several values: let the user pick one in the support picker
    if (contactItem.values.size > 1) {
        val action = ActionGlobalSupportPickerDialogFragment(contactItem, false)
        navigate(NavigationCommand.ToCommand(action))
    } else if (contactItem.values.isNotEmpty()) {
        // Size is exactly 1 here, so first() is the only value.
        val value = contactItem.values.first().value
        when (contactItem.contactType) {
            ContactType.EMAIL -> {
                // The ask_question string is passed along with the address.
                val intent = ContactIntents.createEmailIntent(value, resourcesRepository.getString(R.string.ask_question))
                navigate(NavigationCommand.ActivityCommand(intent, null))
            }

            ContactType.PHONE -> {
                val intent = ContactIntents.createDialIntent(value)
                navigate(NavigationCommand.ActivityCommand(intent, null))
            }

            ContactType.TELEGRAM -> {
                // Telegram and WhatsApp each produce two intents, both passed to the command,
                // while email and phone pass null as the second.
                val (link, deepLink) = communicationIntentCreator.telegramIntents(value)
                navigate(NavigationCommand.ActivityCommand(link, deepLink))
            }

            ContactType.WHATS_APP -> {
                val (link, deepLink) = communicationIntentCreator.whatsAppIntents(value)
                navigate(NavigationCommand.ActivityCommand(link, deepLink))
            }
        }
    }
}
