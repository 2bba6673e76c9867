/*
 * Carries contact details, shipment flags and an optional address for an order, and can travel
 * inside an Android Parcel. writeToParcel and createFromParcel must write and read the same fields
 * in the same order, since a Parcel holds no field names.
 */
package com.dornedex.data.model.order

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.model.address.Address

class OrderInfo(
    val email: String,
    val firstName: String,
    val lastName: String,
    val isPreorder: Boolean,
    val isOfflineShipment: Boolean,
    val address: Address?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderInfo) return false

        if (email != other.email) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (isPreorder != other.isPreorder) return false
        if (isOfflineShipment != other.isOfflineShipment) return false
        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + isPreorder.hashCode()
        result = 31 * result + isOfflineShipment.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderInfo(email=$email, firstName=$firstName, lastName=$lastName, isPreorder=$isPreorder, isOfflineShipment=$isOfflineShipment, address=$address)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(firstName)
        dest.writeString(lastName)
        // Booleans are written as the ints 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (isPreorder) 1 else 0)
        dest.writeInt(if (isOfflineShipment) 1 else 0)
        // A presence int comes first so the reader knows whether Address data follows; without it,
        // a null address could not be told apart from the next value.
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            address.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderInfo> = OrderInfoCreator()
    }

    class OrderInfoCreator : Parcelable.Creator<OrderInfo> {
        /**
         * The !! calls throw if a string slot was written as null.
         */
        override fun createFromParcel(source: Parcel): OrderInfo = OrderInfo(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0,
            source.readInt() != 0,
            if (source.readInt() != 0) Address.CREATOR.createFromParcel(source) else null
        )

        override fun newArray(size: Int): Array<OrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
