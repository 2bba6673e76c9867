/*
 * Image entry with a type, width, still URL and video URL. It can be written to and read back from
 * a Parcel field by field. For list diffing, two entries are the same item when their URLs match,
 * and their content matches only when all four fields are equal.
 */
package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable

data class Image(
        val type: ImageType,
        val width: Int,
        val url: String,
        val videoUrl: String
) : DiffableItem<Image>, Parcelable {

    /**
     * Reads the fields in the exact order writeToParcel writes them. The enum comes back from its
     * name, so valueOf throws if that name no longer matches a constant.
     */
    constructor(parcel: Parcel) : this(
        ImageType.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun isSameItem(item: Image) = url == item.url

    override fun isContentSame(item: Image) = this == item

    override fun getChangePayload(item: Image): Any? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeInt(width)
        parcel.writeString(url)
        parcel.writeString(videoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
