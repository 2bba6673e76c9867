/*
 * Groups the wishlist, cart and profile icon states from one server response and makes the group
 * Parcelable. Each slot is written as a presence int and then, if present, the nested
 * IconResponse's own fields; CREATOR reads the three slots in the same order through
 * IconResponse.CREATOR.
 */
package com.dornedex.data.remote.response.icon

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class IconsResponse(
    val wishlist: IconResponse?,
    val cart: IconResponse?,
    val profile: IconResponse?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IconsResponse> = object : Parcelable.Creator<IconsResponse> {
            override fun createFromParcel(source: Parcel): IconsResponse = IconsResponse(
                source.readInt().let { if (it == 0) null else IconResponse.CREATOR.createFromParcel(source) },
                source.readInt().let { if (it == 0) null else IconResponse.CREATOR.createFromParcel(source) },
                source.readInt().let { if (it == 0) null else IconResponse.CREATOR.createFromParcel(source) }
            )
            override fun newArray(size: Int): Array<IconsResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Reordering these writes needs the same change in createFromParcel, or each icon would be
        // read into the wrong slot.
        dest.writeInt(if (wishlist == null) 0 else 1)
        wishlist?.writeToParcel(dest, flags)
        dest.writeInt(if (cart == null) 0 else 1)
        cart?.writeToParcel(dest, flags)
        dest.writeInt(if (profile == null) 0 else 1)
        profile?.writeToParcel(dest, flags)
    }
}
