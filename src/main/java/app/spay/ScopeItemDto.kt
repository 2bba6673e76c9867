/*
 * Holds one optional type string as a Parcelable DTO, which converts to a ScopeItem and is written
 * to a Parcel as that single string.
 */
package app.spay

import android.os.Parcel
import android.os.Parcelable
import app.core.ScopeItem
import com.google.gson.annotations.SerializedName
import spay.sdk.data.dto.response.DataDtoInterface

data class ScopeItemDto(
    @SerializedName("type") private val type: String?
) : Parcelable, DataDtoInterface {

    /**
     * Builds the same ScopeItem as toModel; both paths pass type through unchanged, null included.
     */
    fun toScopeModel(): ScopeItem {
        return ScopeItem(type)
    }

    override fun toModel(): ScopeItem = ScopeItem(type)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScopeItemDto> = ScopeItemDtoCreator(0)
    }
}
