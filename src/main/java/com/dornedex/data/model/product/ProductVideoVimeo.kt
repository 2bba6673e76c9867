/*
 * Wraps a single nullable string as a parcelable value, with equality, hashing and string form
 * built on it.
 */
package com.dornedex.data.model.product

import android.os.Parcel
import android.os.Parcelable

class ProductVideoVimeo(
    val vimeo: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so a null value survives the round
        // trip without the presence flag that ProductTag uses.
        dest.writeString(vimeo)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductVideoVimeo> {
            override fun createFromParcel(parcel: Parcel) = ProductVideoVimeo(
                parcel.readString()
            )

            override fun newArray(size: Int): Array<out ProductVideoVimeo?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductVideoVimeo) return false

        if (vimeo != other.vimeo) return false

        return true
    }

    override fun hashCode(): Int {
        // A null value hashes to 0.
        return vimeo?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ProductVideoVimeo(vimeo=$vimeo)"
    }
}
