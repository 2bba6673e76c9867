/*
 * Wraps a ContactItem list as a QAItem of type MESSENGERS with id -1.
 */
package com.dornedex.data.model

import com.dornedex.data.model.settings.contact.ContactItem

data class MessengersItem(val items: List<ContactItem>) : QAItem(-1, "", QAItemType.MESSENGERS)
