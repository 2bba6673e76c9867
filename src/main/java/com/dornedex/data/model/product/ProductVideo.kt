/*
 * Describes a product video by url, type and thumbnails. It is parcelable, and its value-based
 * equality includes the nested thumbnails.
 */
package com.dornedex.data.model.product

import android.os.Parcel
import android.os.Parcelable

class ProductVideo(
    val url: String,
    val type: String,
    val thumbs: ProductThumbs
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Thumbnails are written inline right after the two strings. createFromParcel reads them back
     * with ProductThumbs.CREATOR at that same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(type)
        thumbs.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductVideo> {
            override fun createFromParcel(parcel: Parcel) = ProductVideo(
                parcel.readString()!!,
                parcel.readString()!!,
                ProductThumbs.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<out ProductVideo?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductVideo) return false

        if (url != other.url) return false
        if (type != other.type) return false
        // Thumbnails compare through ProductThumbs.equals, so two videos with separately built but
        // identical thumbnails are equal.
        if (thumbs != other.thumbs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + thumbs.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductVideo(url=$url, type=$type, thumbs=$thumbs)"
    }
}
