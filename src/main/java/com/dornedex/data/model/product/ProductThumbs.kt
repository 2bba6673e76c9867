/*
 * Pairs a small and a large thumbnail string and is parcelable with value equality. EMPTY is one
 * shared instance whose two strings are empty.
 */
package com.dornedex.data.model.product

import android.os.Parcel
import android.os.Parcelable

class ProductThumbs(
    val small: String,
    val large: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes exactly two strings, small then large. ProductVideo depends on this when it embeds
     * thumbnails inline in its own parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(small)
        dest.writeString(large)
    }

    companion object {
        val EMPTY = ProductThumbs("", "")

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductThumbs> {
            override fun createFromParcel(parcel: Parcel) = ProductThumbs(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<out ProductThumbs?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductThumbs) return false

        if (small != other.small) return false
        if (large != other.large) return false

        return true
    }

    /**
     * Hashes small, then large, with factor 31, matching the two fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = small.hashCode()
        result = 31 * result + large.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductThumbs(small=$small, large=$large)"
    }
}
