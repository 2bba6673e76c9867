/*
 * Opens a contact channel from the product card. A contact with several values goes to a support
 * picker dialog. With exactly one value, the contact type picks which intent is built and sent as
 * an activity navigation command. With no values, nothing happens.
 */
package com.dornedex.presentation.productcard.screen

import androidx.lifecycle.viewModelScope
import com.dornedex.ActionGlobalSupportPickerDialogFragment
import com.dornedex.R
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.settings.contact.ContactType
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.utils.ContactIntents
import kotlinx.coroutines.launch

internal fun ProductCardViewModel.openSocialApp(
  contactItem: ContactItem,
) {
  viewModelScope.launch {
    // Several values: let the user pick one; a single value opens the matching app directly
    if (contactItem.values.size > 1) {
      navigate(
        NavigationCommand.ToCommand(
          ActionGlobalSupportPickerDialogFragment(
            contact = contactItem,
            fromProfile = false,
          ),
        ),
      )
    } else when (contactItem.values.firstOrNull() == null) {
      // An empty value list ends here without navigating.
      true -> Unit
      else -> {
        when (contactItem.contactType) {
          // The WhatsApp and Telegram helpers return a pair whose two parts fill both
          // ActivityCommand arguments, while the email and dial intents pass null as the second.
          ContactType.WHATS_APP -> communicationIntentCreator.whatsAppIntents(whatsAppUri = contactItem.values.first().value)
            .also { navigate(NavigationCommand.ActivityCommand(it.first, it.second)) }

          // The email intent also gets the localized ask_question string from the resources
          // repository.
          ContactType.EMAIL -> resourcesRepository.getString(R.string.ask_question)
            .let { ContactIntents.createEmailIntent(contactItem.values.first().value, it) }
            .also { navigate(NavigationCommand.ActivityCommand(it, null)) }

          ContactType.PHONE -> ContactIntents.createDialIntent(contactItem.values.first().value)
            .also { navigate(NavigationCommand.ActivityCommand(it, null)) }

          ContactType.TELEGRAM -> communicationIntentCreator.telegramIntents(telegramUri = contactItem.values.first().value)
            .also { navigate(NavigationCommand.ActivityCommand(it.first, it.second)) }
        }
      }
    }
  }
}
