/*
 * Holds one selectable color option of a product model, and serves as a color list entry, a
 * diffable item and a Parcelable. Its identity for list diffing is productModelId, while equals
 * and hashCode cover every field, so a change in any field marks the contents as changed.
 * getChangePayload narrows a change down to selection only. writeToParcel and CREATOR must handle
 * the fields in the same order.
 */
package com.dornedex.data.model.color

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.model.DiffableItem
import com.dornedex.data.model.Image

/**
 * The ColorItem id is productModelId as a string, so productModelId 42 gives the id "42".
 */
class ProductColor(
    val productModelId: Int,
    val colorId: Int,
    val hash: String,
    val colorName: String,
    val imageUrl: String?,
    val hasBorder: Boolean,
    val borderColor: String,
    val isSelected: Boolean,
    val preview: Image
) : ColorItem(productModelId.toString()), Parcelable, DiffableItem<ProductColor> {

    override fun isContentSame(other: ProductColor): Boolean {
        return this == (other as ProductColor)
    }

    /**
     * Two colors are the same item when productModelId matches, even if colorId or any other field
     * differs.
     */
    override fun isSameItem(other: ProductColor): Boolean {
        return productModelId == (other as ProductColor).productModelId
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductColor) return false
        if (productModelId != other.productModelId) return false
        if (colorId != other.colorId) return false
        if (hash != other.hash) return false
        if (colorName != other.colorName) return false
        if (imageUrl != other.imageUrl) return false
        if (hasBorder != other.hasBorder) return false
        if (borderColor != other.borderColor) return false
        if (isSelected != other.isSelected) return false
        if (preview != other.preview) return false
        return true
    }

    override fun hashCode(): Int {
        var result = productModelId.hashCode()
        result = 31 * result + colorId
        result = 31 * result + hash.hashCode()
        result = 31 * result + colorName.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + hasBorder.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + preview.hashCode()
        return result
    }

    /**
     * Returns "selected_payload" only when isSelected differs. Any other difference, or no
     * difference, returns null, so a change to colorName alone produces no payload.
     */
    override fun getChangePayload(other: ProductColor): Any? {
        val otherPC = other as ProductColor
        if (isSelected != otherPC.isSelected) return "selected_payload"
        return null
    }

    override fun toString(): String {
        return "ProductColor(productModelId=$productModelId, colorId=$colorId, hash=$hash, colorName=$colorName, image=$imageUrl, hasBorder=$hasBorder, borderColor=$borderColor, isSelected=$isSelected, preview=$preview)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(productModelId)
        dest.writeInt(colorId)
        dest.writeString(hash)
        dest.writeString(colorName)
        dest.writeString(imageUrl)
        // Booleans are written to the parcel as 1 or 0, and createFromParcel reads any nonzero int
        // back as true.
        dest.writeInt((if (hasBorder) 1 else 0))
        dest.writeString(borderColor)
        dest.writeInt((if (isSelected) 1 else 0))
        // The nested Image is written last, so Image.CREATOR must start reading exactly where this
        // method stops.
        preview.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProductColor> {
        override fun createFromParcel(parcel: Parcel): ProductColor {
            // Arguments are read in the order they were written. hash, colorName and borderColor
            // use !!, so a null string at those positions throws, while imageUrl may be null.
            return ProductColor(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                Image.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProductColor?> {
            return arrayOfNulls(size)
        }
    }
}
