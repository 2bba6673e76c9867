/*
 * Runs the contact action for one contact entry on the FAQ categories screen. Inside a coroutine
 * started from the fragment's view model, it picks a navigation command from the number of values
 * and the contact type, then hands it to navigate. More than one value opens the support picker
 * dialog, and none does nothing. Exactly one value opens an email, dial, WhatsApp or Telegram
 * intent.
 */
package com.dornedex.presentation.profile.faq.categories

import com.dornedex.ActionGlobalSupportPickerDialogFragment
import com.dornedex.R
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.settings.contact.ContactType
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.utils.ContactIntents

class OpenSocialAppRunnable(
    private val fragment: FaqCategoriesFragment,
    private val contactItem: ContactItem
) : Runnable {

    override fun run() {
        fragment.viewModel.run {
            launchCoroutine {
                val len = contactItem.values.size
                // Several contacts open a picker, a single one opens the matching app directly
                val command = when {
                    len > 1 -> {
                        NavigationCommand.ToCommand(
                            ActionGlobalSupportPickerDialogFragment(contactItem, false)
                        )
                    }

                    // An empty value list yields no command, so nothing is navigated.
                    len == 0 -> null
                    else -> {
                        // With exactly one value, last() returns that single value.
                        val contact = contactItem.values.last().value
                        // This when is used as a value and has no else branch, so every
                        // ContactType value must have a case here for the code to compile.
                        when (contactItem.contactType) {
                            ContactType.EMAIL -> {
                                // The email subject comes from a string resource.
                                val subject = resourcesRepository.getString(
                                    R.string.ask_question
                                )
                                val intent = ContactIntents.createEmailIntent(contact, subject)
                                NavigationCommand.ActivityCommand(intent, null)
                            }

                            ContactType.PHONE -> {
                                val intent = ContactIntents.createDialIntent(contact)
                                NavigationCommand.ActivityCommand(intent, null)
                            }

                            // The two intents from whatsAppIntents fill both slots of
                            // ActivityCommand, whereas the email and dial cases pass null as the
                            // second.
                            ContactType.WHATS_APP -> {
                                val (mobile, text) = communicationIntentCreator
                                    .whatsAppIntents(contact)
                                NavigationCommand.ActivityCommand(mobile, text)
                            }

                            ContactType.TELEGRAM -> {
                                val (main, sub) = communicationIntentCreator
                                    .telegramIntents(contact)
                                NavigationCommand.ActivityCommand(main, sub)
                            }
                        }
                    }
                }
                if (command != null) {
                    navigate(command)
                }
            }
        }
    }
}
