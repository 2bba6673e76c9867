/*
 * Maps the token-exchange JSON response by Gson key, converts it to ExchangeTokenModel and writes
 * it to an Android Parcel. Any field may be null. toModel passes the fields through and maps each
 * scope item with toScopeModel, keeping a null list null.
 */
package npi.spay

import app.spay.ExchangeTokenModel
import app.spay.PaymentOptionCreator
import app.spay.ScopeItemDto
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import spay.sdk.data.dto.response.DataDtoInterface

internal data class ExchangeTokenResponseDto(
    @SerializedName("access_token")
    private val exchangeToken: String?,
    @SerializedName("scope")
    private val scope: List<ScopeItemDto>?,
    @SerializedName("token_type")
    private val tokenType: String?,
    @SerializedName("expires_in")
    private val expiresIn: Int?,
) : DataDtoInterface, Parcelable {
    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<ExchangeTokenResponseDto> = PaymentOptionCreator(0)
    }

    override fun toModel(): ExchangeTokenModel {
        return ExchangeTokenModel(
            exchangeToken,
            scope?.map { it.toScopeModel() },
            tokenType,
            expiresIn,
        )
    }

    override fun describeContents(): Int = 0

    /**
     * The nullable list and the nullable int each get a 0 or 1 presence flag first. The list then
     * writes its size before its items, so two scopes give 1, 2, item, item. The strings need no
     * flag because writeString accepts null. Any reader must follow this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(exchangeToken)
        if (scope == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(scope.size)
            for (element in scope) {
                element.writeToParcel(dest, flags)
            }
        }
        dest.writeString(tokenType)
        if (expiresIn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expiresIn)
        }
    }
}
