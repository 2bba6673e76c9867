/*
 * Holds one subscription product as decoded from a JSON response by kotlinx.serialization,
 * including its selected item, pricing, availability flags, colors, tags, analytics data, video
 * and preview images. Every property is nullable, so an explicit JSON null decodes without error,
 * and callers must handle null for each field.
 */
package com.dornedex.data.remote.response

import com.dornedex.data.remote.response.image.ImageResponse
import com.dornedex.data.remote.response.product.ProductColorResponse
import com.dornedex.data.remote.response.product.ProductGoogleAdwordsResponse
import com.dornedex.data.remote.response.product.ProductTagResponse
import com.dornedex.data.remote.response.product.ProductVideoVimeoResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionProductResponse(
    @SerialName("selected_item") val selectedItem: SelectedItemResponse?,
    @SerialName("id") val id: Int?,
    @SerialName("screen") val screen: String?,
    @SerialName("article") val article: String?,
    @SerialName("title") val title: String?,
    @SerialName("tags") val tags: List<ProductTagResponse>?,
    @SerialName("color_id") val colorId: Int?,
    @SerialName("colors") val colors: List<ProductColorResponse>?,
    @SerialName("discount_price") val discountPrice: Int?,
    @SerialName("price") val price: Int?,
    @SerialName("in_wishlist") val inWishlist: Boolean?,
    @SerialName("is_available") val isAvailable: Boolean?,
    @SerialName("is_available_online") val isAvailableOnline: Boolean?,
    @SerialName("is_available_in_stores") val isAvailableInStores: Boolean?,
    @SerialName("is_available_title") val isAvailableTitle: String?,
    @SerialName("is_coming_soon") val isComingSoon: Boolean?,
    @SerialName("is_preorder_available") val isPreorderAvailable: Boolean?,
    @SerialName("is_offline_shipment_available") val isOfflineShipmentAvailable: Boolean?,
    @SerialName("ga") val ga: ProductGoogleAdwordsResponse?,
    @SerialName("video") val video: ProductVideoVimeoResponse?,
    @SerialName("preview") val preview: List<ImageResponse>?,
)
