/*
 * A selectable sort option that can be parcelled and compared as a diffable item. Items are
 * matched by their type string and content by all fields. A change in selection yields its own
 * payload string.
 */
package com.dornedex.data.model.filters

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.model.DiffableItem

data class FilterSortProperty(
    val title: String,
    val type: String,
    val defaultValue: String,
    val isSelected: Boolean,
) : Parcelable, DiffableItem<FilterSortProperty> {

    override fun isContentSame(other: FilterSortProperty): Boolean = this == other

    override fun isSameItem(other: FilterSortProperty): Boolean = type == other.type

    /**
     * Returns the payload when the selection differs, whatever the other fields do; otherwise
     * returns null.
     */
    override fun getChangePayload(other: FilterSortProperty): Any? =
        if (isSelected != other.isSelected) ITEM_SELECT_PAYLOAD else null

    /**
     * All three strings must be non-null, because createFromParcel asserts each one. isSelected is
     * written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(defaultValue)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        const val ITEM_SELECT_PAYLOAD = "update_sorts_payload"

        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterSortProperty> {
            override fun createFromParcel(parcel: Parcel): FilterSortProperty =
                FilterSortProperty(
                    title = parcel.readString()!!,
                    type = parcel.readString()!!,
                    defaultValue = parcel.readString()!!,
                    isSelected = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<FilterSortProperty?> =
                arrayOfNulls(size)
        }
    }
}
