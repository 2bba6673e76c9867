/*
 * Maps a cart line, as decoded from JSON by kotlinx.serialization, into the CartItem model. Every
 * wire field is nullable. toCartItem fails when id, article, title, price, ga or selected_barcode
 * is missing, or when no size matches, and fills every other field with a default. The chosen size
 * is found by matching each size entry's barcode against selectedBarcode, and the same comparison
 * marks which entry of productSizes is selected.
 */
package com.dornedex.data.remote.response.cart

import com.dornedex.data.model.cart.CartItem
import com.dornedex.data.remote.response.image.ImageResponse
import com.dornedex.data.remote.response.image.toImage
import com.dornedex.data.remote.response.product.ProductColorResponse
import com.dornedex.data.remote.response.product.ProductGoogleAdwordsResponse
import com.dornedex.data.remote.response.product.ProductItemSizeResponse
import com.dornedex.data.remote.response.product.ProductItemSizeResponse.Companion.toProductSize
import com.dornedex.data.remote.response.product.ProductTagResponse
import com.dornedex.data.remote.response.product.toProductColor
import com.dornedex.data.remote.response.product.toProductGoogleAdwords
import com.dornedex.data.remote.response.product.toProductTag
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys default to the property names, and SerialName maps the snake_case keys such as
 * model_id, ga and selected_barcode.
 */
@Serializable
data class CartItemResponse(
    @SerialName("id") val id: Int?,
    val article: String?,
    @SerialName("model_id") val modelId: Int?,
    val barcode: Long?,
    val title: String?,
    val tags: List<ProductTagResponse>?,
    val colors: List<ProductColorResponse>?,
    @SerialName("discount_price") val discountPrice: Int?,
    val price: Int?,
    val preview: String?,
    @SerialName("preview_new") val previewNew: List<ImageResponse>?,
    @SerialName("in_wishlist") val inWishlist: Boolean?,
    @SerialName("is_available") val isAvailable: Boolean?,
    @SerialName("is_offline_shipment_available") val isOfflineShipmentAvailable: Boolean?,
    @SerialName("is_preorder_available") val isPreorderAvailable: Boolean?,
    @SerialName("selected_color_id") val selectedColor: Int?,
    @SerialName("selected_size_id") val selectedSize: String?,
    val items: List<ProductItemSizeResponse>?,
    @SerialName("can_be_marked") val marked: Boolean?,
    @SerialName("ga") val googleAdwords: ProductGoogleAdwordsResponse?,
    val screen: String?,
    @SerialName("selected_barcode") val selectedBarcode: Long?,
    val quantity: Int?,
    @SerialName("is_present") val isPresent: Boolean?,
) {

    /**
     * Because toCartItem is a member extension of the companion, code outside this class must
     * import it through Companion.
     */
    companion object {

        /**
         * Each failing requireNotNull throws IllegalArgumentException with its message. Missing
         * modelId, discountPrice and quantity become 0, missing strings become empty and missing
         * lists become empty. Most missing flags become false, but isAvailable becomes true.
         * selectedColor is the first color whose colorId equals the selected color id, or null
         * when none matches.
         */
        fun CartItemResponse.toCartItem(): CartItem {
            // This runs first, so a line whose size list is missing or lacks the selected barcode
            // fails before any other check. For example, sizes with barcodes 101 and 102 and
            // selectedBarcode 102 take size from the 102 entry, and productSizes flags only that
            // entry. With a duplicate barcode, every match is flagged, while size is built from
            // the first.
            val size = requireNotNull(
                items?.find { it.barcode == selectedBarcode }?.toProductSize(false)
            ) { "Required selectedSize value was null" }
            // isCnc and balance come from the matched size. isPlusEnable and isMinusEnable are
            // always true.
            return CartItem(
                id = requireNotNull(id)
                { "Required id value was null" },
                article = requireNotNull(article)
                { "Required article value was null" },
                modelId = modelId ?: 0,
                title = requireNotNull(title)
                { "Required title value was null" },
                tags = tags?.map { it.toProductTag() }.orEmpty(),
                colors = colors?.map { it.toProductColor(null) }.orEmpty(),
                discountPrice = discountPrice ?: 0,
                price = requireNotNull(price)
                { "Required price value was null" },
                preview = preview.orEmpty(),
                previewNew = previewNew?.map { it.toImage() }.orEmpty(),
                inWishlist = inWishlist ?: false,
                isAvailable = isAvailable ?: true,
                isOfflineShipmentAvailable = isOfflineShipmentAvailable ?: false,
                isPreorderAvailable = isPreorderAvailable ?: false,
                selectedColor = colors?.find { it.colorId == selectedColor }?.toProductColor(null),
                selectedColorId = selectedColor ?: 0,
                selectedSizeId = selectedSize.orEmpty(),
                // items is non-null once the selected size has been found in it
                productSizes = items!!
                        .mapTo(ArrayList()) { it.toProductSize(it.barcode == selectedBarcode) },
                marked = marked ?: false,
                ga = requireNotNull(googleAdwords)
                { "Required ga value was null" }
                        .toProductGoogleAdwords(),
                screen = screen.orEmpty(),
                barcode = requireNotNull(selectedBarcode)
                { "Required selected_barcode value was null" },
                count = quantity ?: 0,
                isPresent = isPresent ?: false,
                selectedSize = size,
                isCnc = size.isCnc,
                balance = size.balance,
                isPlusEnable = true,
                isMinusEnable = true,
                categoryId = null,
            )
        }
    }
}
