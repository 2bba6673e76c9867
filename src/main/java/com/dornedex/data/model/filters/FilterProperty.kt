/*
 * A selectable filter option with an optional color hash, which can be parcelled and compared as a
 * diffable item. Items are matched by value and content is compared field by field. A change in
 * selection yields a payload string.
 */
package com.dornedex.data.model.filters

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.model.DiffableItem

data class FilterProperty(
    val title: String,
    val value: String,
    val colorHash: String?,
    val isSelected: Boolean,
) : Parcelable, DiffableItem<FilterProperty> {

    override fun isContentSame(other: FilterProperty): Boolean = this == other

    override fun isSameItem(other: FilterProperty): Boolean = value == other.value

    /**
     * Returns the payload whenever the selection differs, even if other fields changed too;
     * otherwise returns null.
     */
    override fun getChangePayload(other: FilterProperty): Any? =
        if (isSelected != other.isSelected) ITEM_SELECT_PAYLOAD else null

    /**
     * isSelected is written as 1 or 0, and colorHash may be null. createFromParcel reads in this
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeString(colorHash)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        const val ITEM_SELECT_PAYLOAD = "filter_property_select_payload"

        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterProperty> {
            override fun createFromParcel(parcel: Parcel): FilterProperty =
                FilterProperty(
                    title = parcel.readString()!!,
                    value = parcel.readString()!!,
                    colorHash = parcel.readString(),
                    isSelected = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<FilterProperty?> =
                arrayOfNulls(size)
        }
    }
}
