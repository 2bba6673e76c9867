package com.dornedex.domain.repository

import com.dornedex.data.model.settings.contact.SettingContacts
import com.dornedex.data.preferences.PreferencesStorage

class ContactRepositoryImpl(private val preferencesStorage: PreferencesStorage) :
    ContactRepository {
    override fun getContact() = preferencesStorage.contact

    /**
     * Null stores defaultContact, so "keyContact" always holds a value afterwards; apply writes to
     * disk asynchronously.
     */
    override fun saveContact(contact: SettingContacts?) {
        preferencesStorage.userIndependentPrefs.edit()
            .putString(
                "keyContact",
                preferencesStorage.json.encodeToString(
                    SettingContacts.serializer(),
                    contact ?: preferencesStorage.defaultContact.value
                )
            )
            .apply()
    }

    /**
     * Phone comes first, then messengers; each call returns a new list.
     */
    override fun getContactItems() =
        preferencesStorage.contact.let { contact ->
            ArrayList(
                listOf(contact.phone)
                    .plus(contact.messengers)
            )
        }
}
