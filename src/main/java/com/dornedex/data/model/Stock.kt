/*
 * Holds a barcode, an integer balance and a size id, with value equality and Parcel support;
 * writeToParcel and StockCreator share the order barcode, balance, sizeId.
 */
package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable

class Stock(val barcode: String, val balance: Int, val sizeId: String) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stock) return false

        if (barcode != other.barcode) return false
        if (balance != other.balance) return false
        if (sizeId != other.sizeId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = barcode.hashCode()
        // balance is an Int, so it is folded in directly rather than through hashCode().
        result = 31 * result + balance
        result = 31 * result + sizeId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Stock(barcode=$barcode, balance=$balance, sizeId=$sizeId)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(barcode)
        dest.writeInt(balance)
        dest.writeString(sizeId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Stock> = StockCreator()
    }

    class StockCreator : Parcelable.Creator<Stock> {

        /**
         * Store's creator calls this directly for each nested stock, so the read order here must
         * stay in step with writeToParcel or every later Store field shifts.
         */
        override fun createFromParcel(parcel: Parcel): Stock {
            val barcode = parcel.readString()!!
            val balance = parcel.readInt()
            val sizeId = parcel.readString()!!
            return Stock(barcode, balance, sizeId)
        }

        override fun newArray(size: Int): Array<Stock?> = arrayOfNulls(size)
    }
}
