/*
 * Represents one gift card transaction and parcels it by hand. writeToParcel writes the fields in
 * a fixed order, and the CREATOR companion reads them back in that same order. Diffing treats
 * transactions with the same number as one item and compares content by equality.
 */
package com.dornedex.data.model.giftcard.profile

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.model.DateOnly
import com.dornedex.data.model.DiffableItem

data class GiftCardTransaction(
    val type: TransactionType,
    val number: String,
    val date: DateOnly,
    val amount: Int,
    val certificateAmount: String,
    val title: String,
    val dateText: String
) : Parcelable, DiffableItem<GiftCardTransaction> {

    override fun isSameItem(other: GiftCardTransaction): Boolean =
        this.number == other.number

    override fun isContentSame(other: GiftCardTransaction): Boolean =
        this == other

    override fun getChangePayload(other: GiftCardTransaction): Any? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name. On read, valueOf throws IllegalArgumentException for a name
        // that matches no constant.
        parcel.writeString(type.name)
        parcel.writeString(number)
        // DateOnly writes itself here and DateOnly.CREATOR reads it back at the same position.
        // Reordering either side shifts every later field.
        date.writeToParcel(parcel, flags)
        parcel.writeInt(amount)
        parcel.writeString(certificateAmount)
        parcel.writeString(title)
        parcel.writeString(dateText)
    }

    companion object CREATOR : Parcelable.Creator<GiftCardTransaction> {
        override fun createFromParcel(parcel: Parcel): GiftCardTransaction {
            // Each !! holds because every string field is non-null when written. A read order that
            // doesn't match the writes would throw.
            return GiftCardTransaction(
                type = TransactionType.valueOf(parcel.readString()!!),
                number = parcel.readString()!!,
                date = DateOnly.CREATOR.createFromParcel(parcel),
                amount = parcel.readInt(),
                certificateAmount = parcel.readString()!!,
                title = parcel.readString()!!,
                dateText = parcel.readString()!!
            )
        }

        /**
         * Supplies the null-filled array that the Parcelable.Creator contract requires.
         */
        override fun newArray(size: Int): Array<GiftCardTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
