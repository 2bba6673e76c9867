/*
 * Backs the contacts bottom sheet. It loads the user's contact settings, picks a default
 * messenger, and exposes the result as a read-only StateFlow. Taps become ActivityCommand
 * navigations that carry an intent and an optional fallback. writeToMessenger has nothing to open
 * until getContacts has filled the state, and before that it returns without doing anything.
 * viewAnalytic reports the list view on its own coroutine.
 */
package com.dornedex.presentation.contacts

import android.content.pm.PackageManager
import androidx.lifecycle.viewModelScope
import com.dornedex.R
import com.dornedex.data.model.settings.contact.SettingContacts
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.settings.contact.ContactType
import com.dornedex.data.model.settings.contact.ContactUiState
import com.dornedex.domain.repository.ContactRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.extensions.requirePackage
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.utils.ContactIntents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ContactsBottomViewModel(
    private val contactsRepository: ContactRepository,
    private val destinations: ContactsDestinations,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val resourcesRepository: ResourcesRepository,
    private val communicationIntentCreator: ContactIntents
) : BaseViewModel() {

    /**
     * Holds a default ContactUiState until getContacts finishes.
     */
    private val mutableState: MutableStateFlow<ContactUiState> = MutableStateFlow(
        ContactUiState()
    )
    val uiState = mutableState.asStateFlow()

    fun getContacts() {
        viewModelScope.launch {
            // MutableStateFlow.update can rerun this lambda if another update lands first, so the
            // repository call can run more than once.
            mutableState.update {
                val contacts = contactsRepository.getContact()
                val selectedProvider = populateContent(contacts)
                val selectedContact = selectedProvider?.contactType
                // Uses the first value of the chosen provider. It is null when no provider is
                // chosen or the provider has no values.
                val selectedContactContent = selectedProvider?.values?.firstOrNull()
                it.copy(
                    settingContacts = contacts,
                    selectMessengerType = selectedContact,
                    selectMessengerValue = selectedContactContent
                )
            }
        }
    }

    /** The messenger button opens the messenger getContacts chose. */
    fun writeToMessenger() {
        // Returns silently if either the type or the value has not been chosen yet.
        val type = uiState.value.selectMessengerType ?: return
        openContact(type, uiState.value.selectMessengerValue?.value ?: return)
    }

    /** Opens one contact: the dialler, a mail chooser, or the messenger app (else its store page). */
    fun openContact(type: ContactType, value: String) {
        // PHONE and EMAIL are paired with a null fallback. The messenger helpers return their own
        // intent and fallback pair.
        val (intent, fallback) = when (type) {
            ContactType.PHONE -> ContactIntents.createDialIntent(value) to null
            ContactType.EMAIL -> ContactIntents.createEmailIntent(value, resourcesRepository.getString(R.string.ask_question)) to null
            ContactType.TELEGRAM -> communicationIntentCreator.telegramIntents(value)
            ContactType.WHATS_APP -> communicationIntentCreator.whatsAppIntents(value)
        }
        navigate(NavigationCommand.ActivityCommand(intent, fallback))
    }

    fun viewAnalytic() {
        viewModelScope.launch {
            // The list id is read from the profile_contacts string resource, not hard-coded.
            val listId = resourcesRepository.getString(R.string.profile_contacts)
            sharedAnalyticsRepository.trackListId(listId)
        }
    }

    // Prefers WhatsApp, then Telegram (each only if the app is installed), then e-mail.
    private fun populateContent(contacts: SettingContacts): ContactItem? {
        with(contacts) {
            // Example: messengers holds TELEGRAM and EMAIL, and Telegram is not installed, so the
            // EMAIL item is chosen. If WhatsApp is listed but not installed and Telegram is
            // installed, Telegram wins.
            val hasWhatsApp = messengers.any { it.contactType == ContactType.WHATS_APP }
            val hasTelegram = messengers.any { it.contactType == ContactType.TELEGRAM }
            val hasEmail = messengers.any { it.contactType == ContactType.EMAIL }
            return when {
                hasWhatsApp && isPackageInstalled(
                    communicationIntentCreator.context.packageManager,
                    "com.whatsapp"
                ) -> messengers.firstOrNull { it.contactType == ContactType.WHATS_APP }

                hasTelegram && isPackageInstalled(
                    communicationIntentCreator.context.packageManager,
                    "org.telegram.messenger"
                ) && messengers.any { it.contactType == ContactType.TELEGRAM } ->
                    messengers.firstOrNull { it.contactType == ContactType.TELEGRAM }

                // E-mail needs no installed app, so it is picked whenever it is listed.
                hasEmail -> messengers.firstOrNull { it.contactType == ContactType.EMAIL }
                else -> null
            }
        }
    }

    private fun isPackageInstalled(packageManager: PackageManager, packageName: String): Boolean {
        return try {
            // Only NameNotFoundException is turned into false. Any other exception from
            // requirePackage propagates to the caller.
            packageManager.requirePackage(packageName)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
