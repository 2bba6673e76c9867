/*
 * A parcelable summary row keyed by its type, diffed so rows of the same type count as one item
 * while full equality decides whether content changed.
 */
package com.dornedex.data.model.order.ui

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.model.DiffableItem

data class SummaryBlockItem(
    val type: SummaryBlockItemType,
    val value: String
) : Parcelable, DiffableItem<SummaryBlockItem> {

    /**
     * Identity is the type alone, so two rows with equal type but different value are the same
     * item with changed content.
     */
    override fun isSameItem(other: SummaryBlockItem): Boolean {
        return type == other.type
    }

    override fun isContentSame(other: SummaryBlockItem): Boolean {
        return this == other
    }

    override fun getChangePayload(other: SummaryBlockItem): Any? {
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the enum by name, then the value; createFromParcel must read in this order.
     */
    override fun writeToParcel(dest: Parcel, fl: Int) {
        dest.writeString(type.name)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryBlockItem> = object : Parcelable.Creator<SummaryBlockItem> {
            override fun createFromParcel(parcel: Parcel): SummaryBlockItem {
                return SummaryBlockItem(
                    SummaryBlockItemType.valueOf(parcel.readString()!!),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SummaryBlockItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
