/*
 * Describes one size of a product: barcode, stock balance, size label and availability. It can be
 * passed through an Android Parcel, and in diffable lists it is identified by barcode, with
 * content compared by full equality.
 */
package com.dornedex.data.model.product.stock

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.model.DiffableItem

class ProductAvailableSize(
    val barcode: Long,
    val balance: Int,
    val size: String,
    val isAvailable: Boolean
) : Parcelable, DiffableItem<ProductAvailableSize> {

    override fun isContentSame(other: ProductAvailableSize): Boolean {
        return equals(other)
    }

    override fun isSameItem(other: ProductAvailableSize): Boolean {
        return barcode == other.barcode
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductAvailableSize) return false

        if (barcode != other.barcode) return false
        if (balance != other.balance) return false
        if (size != other.size) return false
        if (isAvailable != other.isAvailable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = barcode.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + isAvailable.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductAvailableSize(barcode=$barcode, balance=$balance, size=$size, isAvailable=$isAvailable)"
    }

    /**
     * Write order is long, int, string, int. createFromParcel reads in exactly this order, so the
     * two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(barcode)
        writeInt(balance)
        writeString(size)
        // The boolean travels as an int, 1 or 0. It is read back with != 0, so any nonzero value
        // becomes true.
        writeInt(if (isAvailable) 1 else 0)
    }

    override fun getChangePayload(other: ProductAvailableSize): Any? {
        return null
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductAvailableSize> = ProductAvailableSizeCreator()

    }

    class ProductAvailableSizeCreator : Parcelable.Creator<ProductAvailableSize> {

        override fun createFromParcel(parcel: Parcel): ProductAvailableSize = with(parcel) {
            // Arguments are read positionally in the written order. The !! fails if the parcel
            // holds a null string where size is expected.
            ProductAvailableSize(
                readLong(),
                readInt(),
                readString()!!,
                readInt() != 0
            )
        }

        /**
         * Returns an array of nulls of the requested length for the framework to fill.
         */
        override fun newArray(size: Int): Array<ProductAvailableSize?> = arrayOfNulls(size)

    }
}
