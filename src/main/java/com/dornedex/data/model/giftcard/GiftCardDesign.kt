/*
 * Models one selectable gift card design with three image variants and a selection flag, usable
 * both as a diffable item and as a Parcelable. Item identity for diffing comes from id alone,
 * while content equality and hashCode cover all five fields, so toggling isSelected keeps the same
 * item but changes its content. writeToParcel and ParcelCreator must handle fields in the same
 * order: id, the small, regular and vertical images, then the flag.
 */
package com.dornedex.data.model.giftcard

import android.os.Parcel
import android.os.Parcelable

import com.dornedex.data.model.DiffableItem
import com.dornedex.data.model.Image

class GiftCardDesign(
    val id: Int,
    val smallImage: Image,
    val regularImage: Image,
    val verticalImage: Image,
    val isSelected: Boolean
) : DiffableItem<GiftCardDesign>, Parcelable {

    override fun isContentSame(other: GiftCardDesign): Boolean = this == other

    /**
     * Matches on id only, so a copy with different images or a different selection still counts as
     * the same item.
     */
    override fun isSameItem(other: GiftCardDesign): Boolean = this.id == other.id

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftCardDesign) return false

        if (id != other.id) return false
        if (smallImage != other.smallImage) return false
        if (regularImage != other.regularImage) return false
        if (verticalImage != other.verticalImage) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + smallImage.hashCode()
        result = 31 * result + regularImage.hashCode()
        result = 31 * result + verticalImage.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    /**
     * Always null, unlike GiftCardOptionTitle, which returns a payload when only the selection
     * differs.
     */
    override fun getChangePayload(other: GiftCardDesign): Any? = null

    override fun toString(): String =
        "GiftCardDesign(id=$id, smallImage=$smallImage, regularImage=$regularImage, verticalImage=$verticalImage, isSelected=$isSelected)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        smallImage.writeToParcel(dest, flags)
        regularImage.writeToParcel(dest, flags)
        verticalImage.writeToParcel(dest, flags)
        // The Boolean is stored as an int, 1 for true and 0 for false; createFromParcel treats any
        // non-zero value as true.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    class ParcelCreator : Parcelable.Creator<GiftCardDesign> {
        override fun createFromParcel(parcel: Parcel): GiftCardDesign {
            val imageCreator = Image.CREATOR
            return GiftCardDesign(
                parcel.readInt(),
                imageCreator.createFromParcel(parcel),
                imageCreator.createFromParcel(parcel),
                imageCreator.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GiftCardDesign?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCardDesign> = ParcelCreator()
    }
}
