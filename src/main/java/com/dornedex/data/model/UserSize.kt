/*
 * Parcelable, diffable size option made of a name and a selected flag, with the flag parcelled as
 * an int.
 */
package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable

data class UserSize(val name: String, val isSelected: Boolean) : Parcelable, DiffableItem<UserSize> {

    /**
     * Any nonzero int reads back as selected; writeToParcel stores 1 or 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Matched by name, so toggling selection is a content change of the same item.
     */
    override fun isSameItem(other: UserSize): Boolean {
        return name == other.name
    }

    override fun isContentSame(other: UserSize): Boolean {
        // Data-class equals compares name and flag.
        return this == other
    }

    override fun getChangePayload(newItem: UserSize): Any? {
        return null
    }

    companion object CREATOR : Parcelable.Creator<UserSize> {
        override fun createFromParcel(parcel: Parcel): UserSize {
            return UserSize(parcel)
        }

        override fun newArray(size: Int): Array<UserSize?> {
            return arrayOfNulls(size)
        }
    }
}
