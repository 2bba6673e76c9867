/*
 * Describes one sending or timing option with its display title and selection state, as a
 * Parcelable that also serves as a diffable item keyed by its type. A change of selection alone is
 * signalled through a change payload, and withSelected produces such a changed copy.
 */
package com.dornedex.data.model.giftcard

import android.os.Parcel
import android.os.Parcelable

import com.dornedex.data.model.DiffableItem

class GiftCardOptionTitle(
    val type: GiftCardOptionType,
    val title: String,
    val isSelected: Boolean
) : Parcelable, DiffableItem<GiftCardOptionTitle> {

    override fun isContentSame(other: GiftCardOptionTitle): Boolean = this == other

    override fun isSameItem(other: GiftCardOptionTitle): Boolean = this.type == other.type

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftCardOptionTitle) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun getChangePayload(other: GiftCardOptionTitle): Any? {
        // Returns the payload string whenever the selection differs; a difference in title alone
        // yields null.
        return if (isSelected != other.isSelected) "select_option_payload" else null
    }

    override fun toString(): String =
        "GiftCardOptionTitle(type=$type, title=$title, isSelected=$isSelected)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name, so renaming a GiftCardOptionType constant makes valueOf fail
        // for parcels written under the old name.
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    class ParcelCreator : Parcelable.Creator<GiftCardOptionTitle> {
        override fun createFromParcel(parcel: Parcel): GiftCardOptionTitle {
            // valueOf throws IllegalArgumentException for an unknown name, and !! throws if a
            // string was written as null.
            return GiftCardOptionTitle(
                GiftCardOptionType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GiftCardOptionTitle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCardOptionTitle> = ParcelCreator()

        @JvmStatic
        fun withSelected(title: GiftCardOptionTitle, selected: Boolean): GiftCardOptionTitle =
            with(title) {
                // Inside with, this.title is the receiver's String title, not the parameter of the
                // same name, which holds the whole object.
                GiftCardOptionTitle(this.type, this.title, selected)
            }
    }
}
