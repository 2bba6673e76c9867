/*
 * Holds one postal address as an immutable value that can be compared in diffable lists and sent
 * through an Android Parcel. List identity comes from id alone, while content equality uses every
 * constructor property. writeToParcel and AddressCreator must handle the fields in exactly the
 * same order.
 */
package com.dornedex.data.model.address

import android.os.Parcel
import android.os.Parcelable

import com.dornedex.data.model.DiffableItem

data class Address(
    val id: Int = 0,
    val address: String = "",
    val city: String = "",
    val cityId: String? = null,
    val country: String = "Россия",
    val countryIso: String = "RU",
    val region: String = "",
    val regionId: String? = null,
    val street: String = "",
    val streetId: String? = null,
    val house: String = "",
    val building: String = "",
    val houseId: String? = null,
    val index: String = "",
    val apartment: String = "",
    val comment: String = "",
    val isHeader: Boolean = false,
    val isSelected: Boolean = false,
): DiffableItem<Address>, Parcelable {

    /**
     * Two addresses with equal id count as the same item even when their other fields differ.
     */
    override fun isSameItem(other: Address): Boolean = id == other.id

    /**
     * Uses the generated data-class equals over all properties, so flipping only isSelected or
     * isHeader still counts as a content change.
     */
    override fun isContentSame(other: Address): Boolean = this == other

    override fun getChangePayload(other: Address): Any? = null

    override fun describeContents(): Int = 0

    /**
     * The write order is the parcel layout. Nullable ids go through writeString, which accepts
     * null, and each Boolean is stored as an Int, 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(address)
        writeString(city)
        writeString(cityId)
        writeString(country)
        writeString(countryIso)
        writeString(region)
        writeString(regionId)
        writeString(street)
        writeString(streetId)
        writeString(house)
        writeString(building)
        writeString(houseId)
        writeString(index)
        writeString(apartment)
        writeString(comment)
        writeInt(if (isHeader) 1 else 0)
        writeInt(if (isSelected) 1 else 0)
    }

    class AddressCreator: Parcelable.Creator<Address> {
        /**
         * Reads in the order writeToParcel wrote. Non-null fields use !!, so a null string in one
         * of those slots throws NullPointerException, and any nonzero Int becomes true.
         */
        override fun createFromParcel(parcel: Parcel): Address = Address(
            id = parcel.readInt(),
            address = parcel.readString()!!,
            city = parcel.readString()!!,
            cityId = parcel.readString(),
            country = parcel.readString()!!,
            countryIso = parcel.readString()!!,
            region = parcel.readString()!!,
            regionId = parcel.readString(),
            street = parcel.readString()!!,
            streetId = parcel.readString(),
            house = parcel.readString()!!,
            building = parcel.readString()!!,
            houseId = parcel.readString(),
            index = parcel.readString()!!,
            apartment = parcel.readString()!!,
            comment = parcel.readString()!!,
            isHeader = parcel.readInt() != 0,
            isSelected = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = AddressCreator()
    }
}
