/*
 * A search tap that can be written to a Parcel and that tells list diffing how to match and
 * compare entries. Reading from and writing to the Parcel must keep the same field order.
 */
package com.dornedex.data.model.search

import android.os.Parcel
import android.os.Parcelable

import com.dornedex.data.model.DiffableItem

data class SearchTap(
    val relatedSearch: String,
    val title: String
) : Parcelable, DiffableItem<SearchTap> {
    companion object CREATOR : Parcelable.Creator<SearchTap>{
        override fun createFromParcel(parcel: Parcel): SearchTap {
            // Reads the fields in the order writeToParcel writes them; a null string throws here.
            return SearchTap(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchTap?> {
            return arrayOfNulls(size)
        }
    }
    override fun isSameItem(other: SearchTap): Boolean {
        // Identity is the title alone, so two taps with the same title but different related
        // searches count as one item whose content changed.
        return title == other.title
    }

    override fun isContentSame(other: SearchTap): Boolean {
        return this == other
    }

    override fun getChangePayload(other: SearchTap): Any? = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(relatedSearch)
        dest.writeString(title)
    }
}
