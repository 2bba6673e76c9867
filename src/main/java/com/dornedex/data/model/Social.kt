/*
 * Holds an icon, link, title and name that can be compared for list diffing and sent through an
 * Android Parcel. Equality and hashing cover all four strings, while item identity rests on the
 * title alone. writeToParcel and SocialCreator must keep the same field order.
 */
package com.dornedex.data.model

import android.os.Parcel
import android.os.Parcelable

class Social(
    val icon: String,
    val link: String,
    val title: String,
    val name: String
) : DiffableItem<Social>, Parcelable {

    /**
     * Identity is the title only, so two entries sharing a title but differing in link count as
     * the same item with changed content.
     */
    override fun isSameItem(item: Social): Boolean = title == item.title

    override fun isContentSame(item: Social): Boolean = this == item

    /**
     * No partial-change payload is ever produced, so any content difference is reported without
     * detail.
     */
    override fun getChangePayload(newItem: Social): Any? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Social) return false

        if (icon != other.icon) return false
        if (link != other.link) return false
        if (title != other.title) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "Social(icon=$icon, link=$link, title=$title, name=$name)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(link)
        dest.writeString(title)
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Social> = SocialCreator()
    }

    class SocialCreator : Parcelable.Creator<Social> {

        /**
         * Reads in the order writeToParcel wrote; each !! throws if a field arrives null, which
         * writeToParcel never writes since every property is non-null.
         */
        override fun createFromParcel(parcel: Parcel): Social {
            val icon = parcel.readString()!!
            val link = parcel.readString()!!
            val title = parcel.readString()!!
            val name = parcel.readString()!!
            return Social(icon, link, title, name)
        }

        override fun newArray(size: Int): Array<Social?> = arrayOfNulls(size)
    }
}
