/*
 * Holds one size option of a product so it can be diffed in lists and passed between Android
 * components as a Parcelable. For diffing, identity is sizeId, while content sameness uses the
 * data-class equals across every field, and no change payload is ever produced.
 */
package com.dornedex.data.model.product

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.model.DiffableItem

data class ProductSize(
    val sizeId: String,
    val barcode: Long,
    val inSubscriptions: Boolean,
    val comment: String,
    val balance: Int,
    val isOfflineShipment: Boolean,
    val isCnc: Boolean,
    val isSelected: Boolean,
    val isPreorder: Boolean,
    val inCart: Boolean,
) : Parcelable, DiffableItem<ProductSize> {

    override fun isContentSame(other: ProductSize) = this == other

    override fun isSameItem(other: ProductSize) = this.sizeId == other.sizeId

    override fun getChangePayload(other: ProductSize): Any? = null

    override fun describeContents(): Int = 0

    /**
     * The field order here must match createFromParcel exactly. Booleans travel as an Int of 1 or
     * 0, and the reader turns any nonzero Int back into true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sizeId)
        dest.writeLong(barcode)
        dest.writeInt(if (inSubscriptions) 1 else 0)
        dest.writeString(comment)
        dest.writeInt(balance)
        dest.writeInt(if (isOfflineShipment) 1 else 0)
        dest.writeInt(if (isCnc) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isPreorder) 1 else 0)
        dest.writeInt(if (inCart) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductSize> {
            override fun createFromParcel(parcel: Parcel) = ProductSize(
                sizeId = parcel.readString()!!,
                barcode = parcel.readLong(),
                inSubscriptions = parcel.readInt() != 0,
                comment = parcel.readString()!!,
                balance = parcel.readInt(),
                isOfflineShipment = parcel.readInt() != 0,
                isCnc = parcel.readInt() != 0,
                isSelected = parcel.readInt() != 0,
                isPreorder = parcel.readInt() != 0,
                inCart = parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<out ProductSize?> = arrayOfNulls(size)
        }
    }
}
