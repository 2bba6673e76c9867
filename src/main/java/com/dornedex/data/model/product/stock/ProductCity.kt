/*
 * Represents a city's stock entry: city name, selection flag, country ISO code and its stores. In
 * diffable lists cities are matched by name, and content is compared across all fields, including
 * the stores list. Parceling writes the stores inline through their own writeToParcel, and the
 * creator reads them back with ProductStores.CREATOR in the same order.
 */
package com.dornedex.data.model.product.stock

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.model.DiffableItem

/**
 * Every parameter has a default, so ProductCity() gives empty strings, no stores and an unselected
 * city.
 */
class ProductCity(
    val city: String = "",
    val isSelected: Boolean = false,
    val countryIso: String = "",
    val stores: List<ProductStores> = emptyList()
) : Parcelable, DiffableItem<ProductCity> {

    override fun isContentSame(other: ProductCity): Boolean {
        return equals(other)
    }

    override fun isSameItem(other: ProductCity): Boolean {
        return city == other.city
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductCity) return false

        if (city != other.city) return false
        if (countryIso != other.countryIso) return false
        // List equality compares the stores element by element, in order. The same stores in a
        // different order make the cities unequal.
        if (stores != other.stores) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = city.hashCode()
        result = 31 * result + countryIso.hashCode()
        result = 31 * result + stores.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductCity(city=$city, countryIso=$countryIso, stores=$stores, isSelected=$isSelected)"
    }

    /**
     * Wire order is city, countryIso, store count, the stores, then isSelected. This differs from
     * the constructor order, and createFromParcel follows the wire order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(city)
        writeString(countryIso)
        // Stores go as a count followed by each entry, without null markers
        writeInt(stores.size)
        // Each store writes itself into the same parcel. The reader must therefore consume exactly
        // the same number of fields per store through ProductStores.CREATOR, or every later read
        // shifts.
        stores.forEach { it.writeToParcel(dest, flags) }
        writeInt(if (isSelected) 1 else 0)
    }

    override fun getChangePayload(other: ProductCity): Any? {
        return null
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductCity> = ProductCityCreator()

    }

    class ProductCityCreator : Parcelable.Creator<ProductCity> {

        override fun createFromParcel(parcel: Parcel): ProductCity = with(parcel) {
            val city = readString()!!
            val countryIso = readString()!!
            val count = readInt()
            // Capacity is presized from the count. A count of 0 yields an empty list and reads no
            // stores.
            val stores = ArrayList<ProductStores>(count)
            repeat(count) { stores.add(ProductStores.CREATOR.createFromParcel(parcel)) }
            val isSelected = readInt() != 0
            // Arguments are put back into constructor order, with isSelected second even though it
            // was read last.
            ProductCity(
                city,
                isSelected,
                countryIso,
                stores
            )
        }

        override fun newArray(size: Int): Array<ProductCity?> {
            return arrayOfNulls(size)
        }

    }
}
