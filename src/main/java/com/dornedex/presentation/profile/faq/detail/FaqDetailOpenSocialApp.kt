package com.dornedex.presentation.profile.faq.detail

import com.dornedex.ActionGlobalSupportPickerDialogFragment
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.settings.contact.ContactType
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.R

fun FaqDetailViewModel.openSocialApp(contactItem: ContactItem) = withViewModelExceptionHandler {
    // Several values: let the user pick one in the support picker
    if (contactItem.values.size > 1) {
        val action = ActionGlobalSupportPickerDialogFragment(contactItem, false)
        navigate(NavigationCommand.ToCommand(action))
    } else if (contactItem.values.isNotEmpty()) {
        val value = contactItem.values.first().value
        // The when has no else branch, so a new ContactType needs its own branch here.
        when (contactItem.contactType) {
            ContactType.EMAIL -> {
                val intent = intentUtils.createEmailIntent(value, resourcesRepository.getString(R.string.ask_question))
                // Email and dial pass null as the second intent; only Telegram and WhatsApp supply
                // one.
                navigate(NavigationCommand.ActivityCommand(intent, null))
            }

            ContactType.TELEPHONE -> {
                val intent = intentUtils.createDialIntent(value)
                navigate(NavigationCommand.ActivityCommand(intent, null))
            }

            ContactType.TELEGRAM -> {
                val (link, deepLink) = intentUtils.telegramIntents(value)
                navigate(NavigationCommand.ActivityCommand(link, deepLink))
            }

            ContactType.WHAT_S_APP -> {
                val (link, deepLink) = intentUtils.whatsAppIntents(value)
                navigate(NavigationCommand.ActivityCommand(link, deepLink))
            }
        }
    }
}
