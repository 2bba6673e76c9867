/*
 * Describes a store location with its address, coordinates, contact details, stock list, distance
 * and selection flag, adapting it to the BaseItem contract and to Android parceling. Diffing
 * treats storeId as identity and reports a selection change as a payload. writeToParcel and
 * StoreCreator walk the same field order, with the stock list written as a count followed by each
 * Stock inline.
 */
package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class Store(
    val storeId: Int,
    val active: Boolean,
    val address: String,
    val shortAddress: String,
    val city: String,
    val country: String,
    val lat: Double,
    val lng: Double,
    val phone: String,
    override val title: String,
    val store: String,
    val number: String,
    val pictureUrl: String?,
    val schedule: String?,
    val stocks: List<Stock>,
    val distanceInMeters: Long,
    val isSelected: Boolean
) : BaseItem<Store>(), Parcelable {

    override val subtitle: String
        get() = address

    /**
     * id exposes distanceInMeters, not storeId; diff identity uses storeId in isSameItem instead.
     */
    override val id: Long
        get() = distanceInMeters

    /**
     * Computed once at construction from storeId; as a body property it is left out of the data
     * class's generated equals and hashCode.
     */
    override val description: String = storeId.toString()

    /**
     * Both min bounds report the store's own single point.
     */
    override val minLatitude: Double
        get() = lat

    override val minLongitude: Double
        get() = lng

    override fun isSameItem(item: Store): Boolean = storeId == item.storeId

    /**
     * Data class equality compares every constructor property, including stocks, distance and
     * isSelected.
     */
    override fun isContentSame(item: Store): Boolean = this == item

    /**
     * Only a change in isSelected yields a payload: old false and new true gives
     * STORE_SELECTED_PAYLOAD, while any other difference with equal selection returns null.
     */
    override fun getChangePayload(newItem: Store): Any? {
        return if (isSelected != newItem.isSelected) {
            STORE_SELECTED_PAYLOAD
        } else {
            null
        }
    }

    override fun toString(): String {
        return "Store(id=$storeId, active=$active, address=$address, shortAddress=$shortAddress, city=$city, " +
            "country=$country, lat=$lat, lng=$lng, phone=$phone, title=$title, store=$store, number=$number, " +
            "pictureUrl=$pictureUrl, schedule=$schedule, stocks=$stocks, distanceInMeters=$distanceInMeters, " +
            "isSelected=$isSelected)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(storeId)
        // Booleans travel as ints 1 or 0 and are read back as nonzero checks.
        dest.writeInt(if (active) 1 else 0)
        dest.writeString(address)
        dest.writeString(shortAddress)
        dest.writeString(city)
        dest.writeString(country)
        dest.writeDouble(lat)
        dest.writeDouble(lng)
        dest.writeString(phone)
        dest.writeString(title)
        dest.writeString(store)
        dest.writeString(number)
        // pictureUrl and schedule may be null; writeString accepts that and the creator reads them
        // without !!.
        dest.writeString(pictureUrl)
        dest.writeString(schedule)

        // The size prefix tells the reader how many Stock records follow; each is written without
        // its own header.
        dest.writeInt(stocks.size)
        for (item in stocks) {
            item.writeToParcel(dest, flags)
        }

        dest.writeLong(distanceInMeters)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Store> = StoreCreator()

        private const val STORE_SELECTED_PAYLOAD = "store_selected_payload"
    }

    class StoreCreator : Parcelable.Creator<Store> {

        override fun createFromParcel(parcel: Parcel): Store {
            val storeId = parcel.readInt()
            val active = parcel.readInt() != 0
            val address = parcel.readString()!!
            val shortAddress = parcel.readString()!!
            val city = parcel.readString()!!
            val country = parcel.readString()!!
            val lat = parcel.readDouble()
            val lng = parcel.readDouble()
            val phone = parcel.readString()!!
            val title = parcel.readString()!!
            val store = parcel.readString()!!
            val number = parcel.readString()!!
            val pictureUrl = parcel.readString()
            val schedule = parcel.readString()

            // Presizes the list to the count read; a zero count yields an empty list and no Stock
            // reads.
            val stockCount = parcel.readInt()
            val stocks = ArrayList<Stock>(stockCount)
            repeat(stockCount) { stocks.add(Stock.CREATOR.createFromParcel(parcel)) }

            val distanceInMeters = parcel.readLong()
            val selected = parcel.readInt() != 0

            return Store(
                storeId,
                active,
                address,
                shortAddress,
                city,
                country,
                lat,
                lng,
                phone,
                title,
                store,
                number,
                pictureUrl,
                schedule,
                stocks,
                distanceInMeters,
                selected
            )
        }

        override fun newArray(size: Int): Array<Store?> = arrayOfNulls(size)
    }
}
