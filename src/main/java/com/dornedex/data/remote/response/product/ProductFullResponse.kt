/*
 * Decodes the full product JSON payload into one immutable kotlinx.serialization class whose
 * constructor properties mirror the server keys, with @SerialName mapping snake_case keys to
 * camelCase properties and nested objects decoded through their own response types.
 */
package com.dornedex.data.remote.response.product

import com.dornedex.data.model.ScreenType
import com.dornedex.data.model.Sex
import com.dornedex.data.remote.response.image.ImageResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
class ProductFullResponse(
    val id: Int?,
    val article: String?,
    val title: String?,
    val tags: List<ProductTagResponse>?,
    val screen: ScreenType?,
    @SerialName("color_id")
    val colorId: Int,
    val colors: List<ProductColorResponse>?,
    val pilling: ProductMaterialFeatureResponse?,
    val compressibility: ProductMaterialFeatureResponse?,
    @SerialName("discount_price")
    val discountPrice: Int?,
    val price: Int?,
    @SerialName("in_wishlist")
    val inWishlist: Boolean?,
    @SerialName("is_available")
    val isAvailable: Boolean?,
    @SerialName("is_available_online")
    val isAvailableOnline: Boolean?,
    @SerialName("is_available_in_stores")
    val isAvailableInStores: Boolean?,
    @SerialName("is_available_title")
    val isAvailableTitle: String?,
    @SerialName("is_available_color_text")
    val isAvailableColorText: String?,
    @SerialName("is_coming_soon")
    val isComingSoon: Boolean?,
    @SerialName("is_preorder_available")
    val isPreorderAvailable: Boolean?,
    @SerialName("is_offline_shipment_available")
    val isOfflineShipmentAvailable: Boolean?,
    @SerialName("is_cnc")
    @JsonNames("is_cnc", "is_cnc_available")
    val isCnc: Boolean?,
    @SerialName("is_size_table_available")
    val isSizeTableAvailable: Boolean?,
    val info: ProductInfoResponse?,
    val ga: ProductGoogleAdwordsResponse?,
    val video: ProductVideoVimeoResponse?,
    val videos: List<ProductVideoResponse>?,
    val maintenance: ProductMaintenanceResponse?,
    val sex: Sex?,
    val category: Int?,
    @SerialName("model_parameters")
    val modelParameters: List<ProductModelParamsResponse>?,
    val measurements: List<ProductModelParamsResponse>?,
    val material: String?,
    val description: String?,
    @SerialName("items_description")
    val itemsDescription: String?,
    val items: List<ProductItemSizeResponse>?,
    val url: String?,
    val images: List<List<ImageResponse>>?,
    val care: List<ProductCareTextResponse>?,
    @SerialName("products_on_model")
    val productsOnModel: List<ProductIdResponse>?,
    val split: List<ProductSplitResponse>?,
    val preview: List<ImageResponse>?,
    val collaboration: ProductCollaborationResponse?
) {

    // The companion holds no serialized state and only scopes the helper below, so callers need
    // the companion in scope or an explicit import to use it.
    companion object {
        /**
         * Returns true only when the list holds exactly one element, so both an empty list and a
         * list of two or more give false.
         */
        fun List<*>.isSingleElement() = size == 1
    }

}
