/*
 * Describes one store with its contact fields and the sizes it has in stock, and moves them
 * through a Parcel by hand. The private Parcel constructor, reached through CREATOR, must read
 * fields in exactly the order writeToParcel writes them. Stores are matched by name and compared
 * by full value.
 */
package com.dornedex.data.model.product.stock

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.model.DiffableItem

data class ProductStores(
    val store: String,
    val number: String,
    val address: String,
    val whatsAppNumber: String,
    val stocks: ArrayList<ProductAvailableSize>
) : Parcelable, DiffableItem<ProductStores> {

    override fun isContentSame(other: ProductStores): Boolean = this == other

    /**
     * Two entries with the same store name count as the same item even when their stock lists
     * differ.
     */
    override fun isSameItem(other: ProductStores): Boolean = store == other.store

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // stocks are stored as a count followed by each item's own parcel data
        parcel.readInt().let { count ->
            ArrayList<ProductAvailableSize>(count).apply {
                // Each size reads its own fields from the shared parcel position, so the sizes
                // must be read one after another before anything else is read.
                repeat(count) { add(ProductAvailableSize.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    /**
     * The write order mirrors the private constructor: four strings, then the stock count, then
     * each size. The constructor's !! reads throw if a string comes back null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(store)
        dest.writeString(number)
        dest.writeString(address)
        dest.writeString(whatsAppNumber)
        dest.writeInt(stocks.size)
        for (size in stocks) {
            size.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Always null, so no payload separates one kind of change from another.
     */
    override fun getChangePayload(other: ProductStores): Any? = null

    companion object CREATOR : Parcelable.Creator<ProductStores> {
        override fun createFromParcel(parcel: Parcel): ProductStores {
            return ProductStores(parcel)
        }

        override fun newArray(size: Int): Array<ProductStores?> = arrayOfNulls(size)
    }
}
