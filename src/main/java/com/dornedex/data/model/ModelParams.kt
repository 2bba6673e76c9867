/*
 * Typed title and value parameter row that can be parceled and diffed. The type enum goes through
 * the Parcel by name, and two rows count as the same item when their titles match.
 */
package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable

data class ModelParams(
        val type: ModelParamsType,
        val title: String,
        val value: String
) : DiffableItem<ModelParams>, Parcelable {

    constructor(parcel: Parcel) : this(
        ModelParamsType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Identity is the title alone. Two rows with equal titles but different types are treated as
     * one item whose content changed.
     */
    override fun isSameItem(item: ModelParams) = title == item.title

    override fun isContentSame(item: ModelParams) = this == item

    override fun getChangePayload(item: ModelParams): Any? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelParams> {
        override fun createFromParcel(parcel: Parcel): ModelParams {
            return ModelParams(parcel)
        }

        override fun newArray(size: Int): Array<ModelParams?> {
            return arrayOfNulls(size)
        }
    }
}
