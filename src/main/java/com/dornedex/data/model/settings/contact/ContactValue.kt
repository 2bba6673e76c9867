/*
 * One contact entry, a value string with its description, that can be parcelled, serialized and
 * compared as a list item.
 */
package com.dornedex.data.model.settings.contact

import android.os.Parcelable
import com.dornedex.data.model.DiffableItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ContactValue(
    val value: String = "",
    val description: String = "",
) : Parcelable, DiffableItem<ContactValue> {

    /**
     * Only the value string decides identity, so a changed description keeps the same item but
     * fails isContentSame.
     */
    override fun isSameItem(other: ContactValue): Boolean = value == other.value

    override fun isContentSame(other: ContactValue): Boolean {
        return this == other
    }

    /**
     * Always null, so no partial change payload is offered.
     */
    override fun getChangePayload(other: ContactValue): Any? = null

    override fun describeContents(): Int = 0

}
