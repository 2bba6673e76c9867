/*
 * Represents a tag with an id, an optional color Int and a title. It is parcelable and has
 * value-based equality.
 */
package com.dornedex.data.model.product

import android.os.Parcel
import android.os.Parcelable

class ProductTag(
    val id: Int,
    val color: Int?,
    val title: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The parcel order is id, title, then color, which differs from the constructor order.
     * createFromParcel reads into named locals before building the tag, which keeps the two orders
     * matched.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        // A leading 0/1 marks whether the optional color follows
        if (color == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(color)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTag> = object : Parcelable.Creator<ProductTag> {

            override fun createFromParcel(parcel: Parcel): ProductTag {
                val id = parcel.readInt()
                val title = parcel.readString()!!
                // The flag is read first. A 0 yields null without consuming another Int; otherwise
                // the next Int is the color.
                val color = if (parcel.readInt() == 0) null else parcel.readInt()
                return ProductTag(id, color, title)
            }

            override fun newArray(size: Int): Array<ProductTag?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductTag) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        // A null color contributes 0, so a null color and a color of 0 hash the same, while equals
        // still tells them apart.
        result = 31 * result + (color ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductTag(id=$id, title=$title, color=$color)"
    }
}
