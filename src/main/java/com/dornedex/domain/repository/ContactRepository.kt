/*
 * Declares reading and saving of the contact settings, and reading them as a flat list of contact
 * items.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.settings.contact.SettingContacts

interface ContactRepository {
    fun getContact(): SettingContacts
    fun saveContact(contact: SettingContacts?)
    fun getContactItems(): ArrayList<ContactItem>
}
