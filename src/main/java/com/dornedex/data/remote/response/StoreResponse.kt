/*
 * Parses a store record in which every field may be missing, and maps it to the Store model with a
 * default for each null, so Store is built without nulls.
 */
package com.dornedex.data.remote.response

import com.dornedex.data.model.Stock
import com.dornedex.data.model.Store
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreResponse(
    val id: Int?,
    val active: Boolean?,
    val address: String?,
    @SerialName("short_address") val shortAddress: String?,
    val city: String?,
    val country: String?,
    val geo: String?, // "lat,lng"
    val phone: String?,
    val title: String?,
    val store: String?,
    val number: String?,
    @SerialName("picture_url") val pictureUrl: String?,
    val schedule: String?,
    val stocks: List<StockResponse>?
) {
    companion object {
        /**
         * As an extension declared inside the companion, it is used through an import of
         * StoreResponse.Companion.toStore or from within the companion's scope.
         */
        fun StoreResponse.toStore(): Store {
            // For "12.5,-3.1", first gives latitude 12.5 and last gives longitude -3.1; text
            // without a comma gives both the same number, and unparsable parts become 0.0.
            val geoParts: List<String>? = this.geo?.split(",")
            return Store(
                storeId = this.id ?: 0,
                active = this.active ?: false,
                address = this.address ?: "",
                shortAddress = this.shortAddress ?: "",
                city = this.city ?: "",
                country = this.country ?: "",
                lat = geoParts?.firstOrNull()?.toDoubleOrNull() ?: 0.0,
                lng = geoParts?.lastOrNull()?.toDoubleOrNull() ?: 0.0,
                phone = this.phone ?: "",
                title = this.title ?: "",
                store = this.store ?: "",
                number = this.number ?: "",
                pictureUrl = this.pictureUrl ?: "",
                schedule = this.schedule ?: "",
                stocks = this.stocks?.map {
                    // A null stock list becomes an empty list, and a null stock field becomes an
                    // empty string or zero.
                    Stock(it.barcode ?: "", it.balance ?: 0, it.sizeId ?: "")
                } ?: emptyList<Stock>(),
                distanceInMeters = -1L,
                isSelected = false
            )
        }
    }
}
