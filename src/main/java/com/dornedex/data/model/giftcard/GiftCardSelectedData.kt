/*
 * Carries the chosen design, the sum, the sending and timing options and the payment types as a
 * Parcelable. Nullable fields are written behind a 0/1 presence flag, and each list is written as
 * its size followed by its elements; ParcelCreator reads back the exact same sequence. Element
 * records carry no length of their own, so every nested writeToParcel and CREATOR pair, including
 * PaymentType's, must consume exactly what it produced, or every later field shifts.
 */
package com.dornedex.data.model.giftcard

import android.os.Parcel
import android.os.Parcelable

import com.dornedex.data.model.payment.PaymentType

class GiftCardSelectedData(
    val design: GiftCardDesign?,
    val sum: Int?,
    val sendOptions: List<GiftCardOptionTitle>,
    val sendTimeOptions: List<GiftCardOptionTitle>,
    val paymentType: List<PaymentType>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftCardSelectedData) return false

        if (design != other.design) return false
        if (sum != other.sum) return false
        if (sendOptions != other.sendOptions) return false
        if (sendTimeOptions != other.sendTimeOptions) return false
        if (paymentType != other.paymentType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = design?.hashCode() ?: 0
        result = 31 * result + (sum?.hashCode() ?: 0)
        result = 31 * result + sendOptions.hashCode()
        result = 31 * result + sendTimeOptions.hashCode()
        result = 31 * result + paymentType.hashCode()
        return result
    }

    override fun toString(): String =
        "GiftCardSelectedData(design=$design, sum=$sum, sendOptions=$sendOptions, " +
                "sendTimeOptions=$sendTimeOptions, paymentType=$paymentType)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The presence flag comes first: 0 means null and nothing follows, and 1 means a full
        // GiftCardDesign record follows.
        if (design == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            design.writeToParcel(dest, flags)
        }

        // For example, a sum of 500 is written as 1 then 500, and a null sum as a single 0.
        if (sum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sum)
        }

        // An empty list writes just the size 0, and reading it back yields an empty list.
        dest.writeInt(sendOptions.size)
        sendOptions.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(sendTimeOptions.size)
        sendTimeOptions.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(paymentType.size)
        paymentType.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<GiftCardSelectedData> {
        override fun createFromParcel(parcel: Parcel): GiftCardSelectedData {
            // The reader tests flags in two forms, == 0 here and != 0 on the next line, and both
            // treat 0 as absent.
            val design = if (parcel.readInt() == 0) null else GiftCardDesign.CREATOR.createFromParcel(parcel)
            val sum = if (parcel.readInt() != 0) parcel.readInt() else null

            val sendOptionsSize = parcel.readInt()
            // Capacity is taken from the stored size, so the loop below adds elements without
            // regrowing the list.
            val sendOptions = ArrayList<GiftCardOptionTitle>(sendOptionsSize)
            repeat(sendOptionsSize) {
                sendOptions.add(GiftCardOptionTitle.CREATOR.createFromParcel(parcel))
            }

            val sendTimeOptionsSize = parcel.readInt()
            val sendTimeOptions = ArrayList<GiftCardOptionTitle>(sendTimeOptionsSize)
            repeat(sendTimeOptionsSize) {
                sendTimeOptions.add(GiftCardOptionTitle.CREATOR.createFromParcel(parcel))
            }

            val paymentTypeSize = parcel.readInt()
            val paymentType = ArrayList<PaymentType>(paymentTypeSize)
            repeat(paymentTypeSize) {
                paymentType.add(PaymentType.CREATOR.createFromParcel(parcel))
            }

            return GiftCardSelectedData(design, sum, sendOptions, sendTimeOptions, paymentType)
        }

        override fun newArray(size: Int): Array<GiftCardSelectedData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCardSelectedData> = ParcelCreator()
    }
}
