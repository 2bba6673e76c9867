/*
 * Decodes a short product record from JSON and turns it into the app's ProductShort model. The
 * class holds the decoded fields, mostly nullable, with JSON key names given by the serial-name
 * annotations. The companion's mapper reads every field through a null-safe chain, so it can take
 * a missing response as well as missing fields. It hands nested colours, tags, analytics data,
 * video, sizes and images to their own response types or to ImageResponseMapper.
 */
package com.dornedex.data.remote.response.product

import com.dornedex.data.model.ScreenType
import com.dornedex.data.model.product.ProductGoogleAdwords
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.remote.response.image.ImageResponse
import com.dornedex.data.remote.response.image.ImageResponseMapper
import com.dornedex.data.remote.response.product.ProductItemSizeResponse.Companion.toProductSizes
import com.dornedex.extensions.parseColorOrNull
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Only colorId is non-nullable and has no default, so kotlinx.serialization rejects any JSON
 * object that lacks "color_id", while every other key may be absent or null. isCncAvailable is
 * filled from either "is_cnc" or "is_cnc_available" through JsonNames, if the Json instance
 * honours alternative names. images is a list of groups rather than a flat list, and the mapper
 * flattens it.
 */
@Serializable
data class ProductShortResponse(
    val id: Int?,
    val article: String?,
    val title: String?,
    val tags: List<ProductTagResponse>?,
    val screen: ScreenType?,
    @SerialName("color_id")
    val colorId: Int,
    val colors: List<ProductColorResponse>?,
    @SerialName(value = "discount_price")
    val discountPrice: Int?,
    val price: Int?,
    @SerialName(value = "in_wishlist")
    val inWishList: Boolean?,
    @SerialName(value = "is_certificate")
    val isCertificate: Boolean?,
    @SerialName(value = "is_available_title")
    val isAvailableTitle: String?,
    @SerialName(value = "is_available_color_text")
    val isAvailableTitleColor: String?,
    @SerialName(value = "is_available")
    val isAvailable: Boolean?,
    @SerialName(value = "is_available_online")
    val isAvailableOnline: Boolean?,
    @SerialName(value = "is_coming_soon")
    val isComingSoon: Boolean?,
    @SerialName(value = "is_preorder_available")
    val isPreorderAvailable: Boolean?,
    @SerialName(value = "is_offline_shipment_available")
    val isOfflineShipmentAvailable: Boolean?,
    @SerialName(value = "is_cnc")
    @JsonNames("is_cnc", "is_cnc_available")
    val isCncAvailable: Boolean?,
    val ga: ProductGoogleAdwordsResponse?,
    val video: ProductVideoVimeoResponse?,
    val items: List<ProductItemSizeResponse>?,
    val preview: List<ImageResponse>?,
    val images: List<List<ImageResponse>>?,
) {

    /**
     * The mapper lives in the companion instead of being an instance method so that it can be
     * called with a null response, as ProductShortResponse.toProductShort(response). Worked
     * example for images: groups [[a, b], [], [c]] drop the empty group and keep each group's
     * head, giving [map(a), map(c)]. A null images list gives an empty list. The flag
     * isOfflineShipmentAvailable defaults to false like the other flags, and preview keeps every
     * image rather than one per group.
     */
    companion object {
        /**
         * Maps a possibly null response to ProductShort without ever failing. A null response or
         * missing field yields 0, "", false, ScreenType.PRODUCT, or a ProductGoogleAdwords with an
         * empty string and empty list. The video and the title colour stay null instead. Only the
         * second element of the pair built from items becomes sizes. Colours are mapped
         * with null as the selected colour.
         */
        fun toProductShort(
            response: ProductShortResponse?,
        ) = ProductShort(
            id = response?.id ?: 0,
            article = response?.article ?: "",
            title = response?.title ?: "",
            colors = response?.colors?.map { it.toProductColor(null) }.orEmpty(),
            discountPrice = response?.discountPrice ?: 0,
            price = response?.price ?: 0,
            tags = response?.tags?.map { it.toProductTag() }.orEmpty(),
            screen = response?.screen ?: ScreenType.PRODUCT,
            colorId = response?.colorId ?: 0,
            isAvailableTitle = response?.isAvailableTitle ?: "",
            isAvailableColorText = parseColorOrNull(response?.isAvailableTitleColor),
            isAvailable = response?.isAvailable ?: false,
            isAvailableOnline = response?.isAvailableOnline ?: false,
            isComingSoon = response?.isComingSoon ?: false,
            isPreorderAvailable = response?.isPreorderAvailable ?: false,
            ga = response?.ga?.toProductGoogleAdwords()
                ?: ProductGoogleAdwords("", emptyList()),
            video = response?.video?.toProductVideoVimeo(),
            productSizes = response?.items.orEmpty().toProductSizes().second,
            preview = response?.preview.orEmpty().map(ImageResponseMapper::map),
            inWishlist = response?.inWishList ?: false,
            isCncAvailable = response?.isCncAvailable ?: false,
            isOfflineShipmentAvailable = response?.isOfflineShipmentAvailable ?: false,
            // Only the first image of each non-empty group is used
            images = response?.images?.filter { it.isNotEmpty() }?.map { ImageResponseMapper.map(it.first()) }.orEmpty(),
            isCertificate = response?.isCertificate ?: false
        )
    }
}
