/*
 * Carries one delivery option with its cost, type, payment types, timetable, points, details,
 * optional address and selection flag, so it can be sent through Android Parcels and compared in
 * lists. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order,
 * because a Parcel is read back strictly in sequence and stores no field names.
 */
package com.dornedex.data.model.delivery

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.model.Details
import com.dornedex.data.model.DiffableItem
import com.dornedex.data.model.Point
import com.dornedex.data.model.Timetable
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.payment.PaymentType

data class DeliveryInfo(
    val id: Int,
    val tk: Int,
    val code: String,
    val isShowIntervals: Boolean,
    val cost: Int,
    val costStr: String,
    val type: Int,
    val typeTitle: String,
    val typeAlias: DeliveryTypeAlias,
    val icon: String,
    val maxItems: Int,
    val terms: String,
    val description: String,
    val paymentTypes: List<PaymentType>,
    val timetable: List<Timetable>,
    val points: List<Point>,
    val details: Details,
    val address: Address?,
    val isSelected: Boolean
) : Parcelable, DiffableItem<DeliveryInfo> {
    /**
     * Booleans are stored as 1 or 0 and the enum is stored by its name. Nested objects write
     * themselves into the same parcel through their own writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeInt(tk)
            writeString(code)
            writeInt(if (isShowIntervals) 1 else 0)
            writeInt(cost)
            writeString(costStr)
            writeInt(type)
            writeString(typeTitle)
            // Storing the name means the reader's valueOf throws if the constant is later renamed
            // or removed.
            writeString(typeAlias.name)
            writeString(icon)
            writeInt(maxItems)
            writeString(terms)
            writeString(description)
            // Lists are written as their size followed by each item
            writeInt(paymentTypes.size)
            paymentTypes.forEach { it.writeToParcel(this, flags) }
            writeInt(timetable.size)
            timetable.forEach { it.writeToParcel(this, flags) }
            writeInt(points.size)
            points.forEach { it.writeToParcel(this, flags) }
            // Details has no presence marker because the field cannot be null.
            details.writeToParcel(this, flags)
            // A leading 0/1 marks whether the address is present
            if (address == null) {
                writeInt(0)
            } else {
                writeInt(1)
                address.writeToParcel(this, flags)
            }
            writeInt(if (isSelected) 1 else 0)
        }
    }

    /**
     * Uses the generated equals, which compares every constructor field, including the nested
     * lists.
     */
    override fun isContentSame(other: DeliveryInfo): Boolean {
        return this == other
    }

    /**
     * Only id decides identity, so a change to isSelected or cost shows up as a content change to
     * the same item.
     */
    override fun isSameItem(other: DeliveryInfo): Boolean {
        return id == other.id
    }

    override fun getChangePayload(other: DeliveryInfo): Any? {
        return null
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryInfo> {
            override fun createFromParcel(parcel: Parcel): DeliveryInfo {
                // Arguments are positional and follow the write order exactly. Each List(size)
                // call reads a count first and then builds that many items from the bytes that
                // follow; for example, a count of 2 reads two PaymentType objects before the
                // timetable count.
                return DeliveryInfo(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    DeliveryTypeAlias.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    List(parcel.readInt()) { PaymentType.CREATOR.createFromParcel(parcel) },
                    List(parcel.readInt()) { Timetable.CREATOR.createFromParcel(parcel) },
                    List(parcel.readInt()) { Point.CREATOR.createFromParcel(parcel) },
                    Details.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<DeliveryInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
