/*
 * Holds one icon's marked flag and count from the server and turns them into the Icon model with
 * toModel, where a missing mark becomes false. It is Parcelable: writeToParcel writes a presence
 * int before each nullable field, and CREATOR reads them back in the same order.
 */
package com.dornedex.data.remote.response.icon

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.model.icon.Icon
import kotlinx.serialization.Serializable

@Serializable
data class IconResponse(
    val marked: Boolean?,
    val count: Int?
) : Parcelable {
    companion object {
        fun IconResponse.toModel(): Icon {
            // A zero count is shown as no count at all
            val countTemp = if(count == 0) {
                null
            } else {
                count
            }

            return Icon(
                count = countTemp,
                marked = marked ?: false
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<IconResponse> = object : Parcelable.Creator<IconResponse> {
            // Kotlin evaluates arguments left to right, so the reads follow the write order;
            // marked=true with count=null is written as 1,1,0 and read back the same way.
            override fun createFromParcel(source: Parcel): IconResponse = IconResponse(
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() != 0) source.readInt() else null
            )
            override fun newArray(size: Int): Array<IconResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (marked == null) 0 else 1)
        marked?.let { dest.writeInt(if (it) 1 else 0) }
        dest.writeInt(if (count == null) 0 else 1)
        count?.let { dest.writeInt(it) }
    }
}
