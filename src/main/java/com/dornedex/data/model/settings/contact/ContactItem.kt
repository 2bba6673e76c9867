/*
 * Models one contact group, a contact type with its list of values, that can be parcelled,
 * serialized and compared as a list item.
 */
package com.dornedex.data.model.settings.contact

import android.os.Parcelable
import com.dornedex.data.model.DiffableItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ContactItem(
    val contactType: ContactType = ContactType.PHONE,
    val values: List<ContactValue> = listOf(),
) : Parcelable, DiffableItem<ContactItem> {
    /**
     * Identity rests on the values list alone, so two items with different contactType but equal
     * values count as the same item.
     */
    override fun isSameItem(other: ContactItem): Boolean {
        return this.values == other.values
    }

    override fun isContentSame(other: ContactItem): Boolean {
        return this == other
    }

    override fun getChangePayload(other: ContactItem): Any? = null

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
