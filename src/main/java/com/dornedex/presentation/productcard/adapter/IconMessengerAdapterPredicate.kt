/*
 * Adapter predicate that accepts an item only when it is a ContactItem; the list and position
 * arguments are ignored.
 */
package com.dornedex.presentation.productcard.adapter

import com.dornedex.data.model.settings.contact.ContactItem

@Suppress("kotlin:S1172")
class IconMessengerAdapterPredicate : ((Any, List<Any>, Int) -> Boolean) {
    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean = item is ContactItem
}
