/*
 * Groups a country's name and ISO code with its cities and can be sent through an Android Parcel
 * as one nested tree. Writing walks depth first: each ProductCity writes its own stores before the
 * next city begins. The creator reads the same sequence back through ProductCity.CREATOR, so all
 * three levels must keep matching read and write orders.
 */
package com.dornedex.data.model.product.stock

import android.os.Parcel
import android.os.Parcelable

class ProductStocks(
    val country: String,
    val countryIso: String,
    val cities: ArrayList<ProductCity>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductStocks) return false

        if (country != other.country) return false
        if (countryIso != other.countryIso) return false
        // ArrayList equality is ordered, so the same cities in a different order make two
        // instances unequal.
        if (cities != other.cities) return false

        return true
    }

    override fun hashCode(): Int {
        var result = country.hashCode()
        result = 31 * result + countryIso.hashCode()
        result = 31 * result + cities.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductStocks(country=$country, countryIso=$countryIso, cities=$cities)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(country)
        writeString(countryIso)
        // Cities go as a count followed by each entry, without null markers
        writeInt(cities.size)
        // For two cities with 1 and 3 stores, the parcel holds country, iso, 2, then city one
        // (name, iso, 1, its store, flag), then city two (name, iso, 3, three stores, flag).
        cities.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductStocks> = ProductStocksCreator()

    }

    class ProductStocksCreator : Parcelable.Creator<ProductStocks> {

        override fun createFromParcel(parcel: Parcel): ProductStocks = with(parcel) {
            val country = readString()!!
            val countryIso = readString()!!
            // The count written before the cities decides how many ProductCity records are read.
            // The whole parcel must therefore come from writeToParcel above.
            val count = readInt()
            val cities = ArrayList<ProductCity>(count)
            repeat(count) { cities.add(ProductCity.CREATOR.createFromParcel(parcel)) }
            ProductStocks(
                country,
                countryIso,
                cities
            )
        }

        override fun newArray(size: Int): Array<ProductStocks?> {
            return arrayOfNulls(size)
        }

    }

}
