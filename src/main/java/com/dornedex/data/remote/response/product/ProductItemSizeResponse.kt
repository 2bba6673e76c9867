/*
 * Maps serialized product size entries, all of whose fields may be null, into ProductSize models.
 * Absent fields become false, zero or empty defaults, and inCart is always false. toProductSizes
 * converts a whole list and marks as selected each entry that shares the first entry's sizeId.
 */
package com.dornedex.data.remote.response.product

import com.dornedex.data.model.product.ProductSize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ProductItemSizeResponse(
    @SerialName("size_id")
    val sizeId: String?,
    val barcode: Long?,
    @SerialName("in_subscriptions")
    val inSubscriptions: Boolean?,
    @SerialName("is_preorder")
    val isPreorder: Boolean?,
    val comment: String?,
    val balance: Int?,
    @SerialName("is_offline_shipment")
    val isOfflineShipment: Boolean?,
    @SerialName("is_cnc")
    val isCnc: Boolean?
) {
    companion object {
        /**
         * isAvailable is copied straight into isSelected; no stock or balance check happens here.
         */
        fun ProductItemSizeResponse.toProductSize(isAvailable: Boolean) =
            ProductSize(
                sizeId = this.sizeId.orEmpty(),
                barcode = this.barcode ?: 0,
                inSubscriptions = this.inSubscriptions ?: false,
                comment = this.comment.orEmpty(),
                balance = this.balance ?: 0,
                isOfflineShipment = this.isOfflineShipment ?: false,
                isSelected = isAvailable,
                isPreorder = this.isPreorder ?: false,
                isCnc = this.isCnc ?: false,
                inCart = false,
            )

        fun List<ProductItemSizeResponse>.toProductSizes(): Pair<ProductSize?, List<ProductSize>> {
            if (isEmpty()) return Pair(null, emptyList())

            // The first entry is converted on its own with isSelected false, and it becomes the
            // pair's first value.
            val lastAvailableSize = firstOrNull()?.toProductSize(isAvailable = false)

            // For example, sizes with ids A, B, A give a pair whose first value is A, not
            // selected, and whose list marks the first and third entries as selected.
            return Pair(lastAvailableSize, map {
                it.toProductSize(isAvailable = it.sizeId == lastAvailableSize?.sizeId)
            })
        }
    }
}
