/*
 * A parcelable pair of date and sum, both kept as strings, which PaymentType writes and reads
 * inline inside its own parcel.
 */
package com.dornedex.data.model.payment

import android.os.Parcel
import android.os.Parcelable

data class PaymentPart(
    val date: String,
    val sum: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes date before sum; the creator reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(sum)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentPart> = object : Parcelable.Creator<PaymentPart> {
            // The non-null asserts throw if either string reads back as null.
            override fun createFromParcel(parcel: Parcel): PaymentPart {
                return PaymentPart(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PaymentPart?> {
                return arrayOfNulls(size)
            }
        }
    }
}
