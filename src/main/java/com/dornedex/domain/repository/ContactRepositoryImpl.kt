/*
 * Implements the contact repository over PreferencesStorage, reading settings through its
 * getContact and writing them as JSON under one preferences key.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.settings.contact.SettingContacts
import com.dornedex.data.preferences.PreferencesStorage

class ContactRepositoryImpl(private val preferencesStorage: PreferencesStorage) :
    ContactRepository {
    override fun getContact() = preferencesStorage.getContact()

    /**
     * A null contact stores preferencesStorage.defaultContact instead, so each call overwrites the
     * "keyContact" entry.
     */
    override fun saveContact(contact: SettingContacts?) {
        preferencesStorage.userIndependentPrefs.edit()
            .putString(
                "keyContact",
                preferencesStorage.json.encodeToString(
                    SettingContacts.serializer(),
                    contact ?: preferencesStorage.defaultContact
                )
            )
            .apply()
    }

    /**
     * The phone always comes first, followed by the messengers in their order; one phone and two
     * messengers give three items.
     */
    override fun getContactItems() =
        preferencesStorage.getContact().let { contact ->
            ArrayList(
                listOf(contact.phone)
                    .plus(contact.messengers)
            )
        }
}
