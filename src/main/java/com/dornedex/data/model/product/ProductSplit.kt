/*
 * Carries a title, a price kept as text and two availability flags. It is parcelable, with
 * hand-written value equality, hashing and string form.
 */
package com.dornedex.data.model.product

import android.os.Parcel
import android.os.Parcelable

class ProductSplit(
    val title: String,
    val price: String,
    val isPodeliAvailable: Boolean,
    val isDolyameAvailable: Boolean
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes title and price, then the two flags as 1 or 0. createFromParcel reads them by
     * position in this same order, so reordering either side mixes up fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(price)
        dest.writeInt(if (isPodeliAvailable) 1 else 0)
        dest.writeInt(if (isDolyameAvailable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSplit> = object : Parcelable.Creator<ProductSplit> {

            override fun createFromParcel(parcel: Parcel) = ProductSplit(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ProductSplit?> = arrayOfNulls(size)
        }
    }

    /**
     * Two splits are equal when all four fields match, compared in declaration order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductSplit) return false

        if (title != other.title) return false
        if (price != other.price) return false
        if (isPodeliAvailable != other.isPodeliAvailable) return false
        if (isDolyameAvailable != other.isDolyameAvailable) return false

        return true
    }

    /**
     * Combines the same four fields that equals compares, using the multiply-by-31 scheme, so
     * equal splits hash equally.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + isPodeliAvailable.hashCode()
        result = 31 * result + isDolyameAvailable.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductSplit(title=$title, price=$price, isPodeliAvailable=$isPodeliAvailable, isDolyameAvailable=$isDolyameAvailable)"
    }
}
