/*
 * Contact settings: title, subtitle, one phone group and any number of messenger groups; defaults
 * let missing keys decode as empty.
 */
package com.dornedex.data.model.settings.contact

import kotlinx.serialization.Serializable

@Serializable
data class SettingContacts(
    val title: String = "",
    val subtitle: String = "",
    val phone: ContactItem = ContactItem(),
    val messengers: List<ContactItem> = listOf(),
)
