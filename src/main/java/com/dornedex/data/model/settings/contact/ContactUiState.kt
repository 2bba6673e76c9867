/*
 * Screen state: the loaded contacts plus the messenger type and value picked, null when nothing is
 * picked.
 */
package com.dornedex.data.model.settings.contact

data class ContactUiState(
    val settingContacts : SettingContacts = SettingContacts(),
    val selectMessengerType: ContactType? = null,
    val selectMessengerValue: ContactValue? = null
)
