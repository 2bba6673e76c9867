/*
 * Models one ordered item as it arrives from the server and turns it into the app's ItemOrder
 * model. Decoding fills ItemOrderResponse with nullable fields, and toOrderModel then replaces
 * each null scalar with 0, an empty string or false. It also maps the nested tag, color, image and
 * analytics data through their own converters and picks the selected color out of the color list.
 * Callers decode first, then call toOrderModel with a flag that only sets whether the model has a
 * header.
 */
package com.dornedex.data.remote.response

import com.dornedex.data.model.order.ItemOrder
import com.dornedex.data.model.product.ProductGoogleAdwords
import com.dornedex.data.remote.response.image.ImageResponse
import com.dornedex.data.remote.response.image.toImage
import com.dornedex.data.remote.response.product.ProductColorResponse
import com.dornedex.data.remote.response.product.ProductGoogleAdwordsResponse
import com.dornedex.data.remote.response.product.ProductTagResponse
import com.dornedex.data.remote.response.product.toProductColor
import com.dornedex.data.remote.response.product.toProductGoogleAdwords
import com.dornedex.data.remote.response.product.toProductTag
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so a JSON null decodes without error; any defaulting is left to
 * toOrderModel.
 */
@Serializable
data class ItemOrderResponse(
    @SerialName("id") val id: Int?,
    @SerialName("article") val article: String?,
    @SerialName("model_id") val modelId: Int?,
    @SerialName("barcode") val barcode: Long?,
    @SerialName("title") val title: String?,
    @SerialName("tags") val tags: List<ProductTagResponse>?,
    @SerialName("colors") val colors: List<ProductColorResponse>?,
    @SerialName("discount_price") val discountPrice: Int?,
    @SerialName("price") val price: Int?,
    @SerialName("preview") val preview: String?,
    @SerialName("preview_new") val previewNew: List<ImageResponse>?,
    @SerialName("selected_color_id") val selectedColorId: Int?,
    @SerialName("selected_size_id") val selectedSizeId: String?,
    @SerialName("count") val count: Int?,
    @SerialName("can_be_marked") val canBeMarked: Boolean?,
    @SerialName("can_be_returned") val canBeReturned: Boolean?,
    @SerialName("ga") val ga: ProductGoogleAdwordsResponse?,
    @SerialName("is_present") val isPresent: Boolean?,
    @SerialName("row_receipt") val rowReceipt: Int?,
    @SerialName("is_cnc") val isCnc: Boolean?
) {
    /**
     * toOrderModel is an extension declared inside the companion, so call sites need it in scope,
     * through an import or the companion, before they can call it on an instance.
     */
    companion object {
        /**
         * isFullInformation is copied straight into haveHeader, and no other field depends on it.
         */
        fun ItemOrderResponse.toOrderModel(
            isFullInformation: Boolean
        ): ItemOrder {
            // selectedColor is null when colors is null or no color's colorId matches. A null
            // selectedColorId is compared as 0, so a color with colorId 0 would then be chosen.
            // Colors are converted twice, once for the list and once for the match.
            return ItemOrder(
                id = id ?: 0,
                title = title ?: "",
                modelId = modelId ?: 0,
                barcode = barcode ?: 0,
                article = article ?: "",
                tags = tags?.map { tag -> tag.toProductTag() } ?: emptyList(),
                colors = colors?.map { color ->
                    color.toProductColor(null)
                } ?: emptyList(),
                discountPrice = discountPrice ?: 0,
                price = price ?: 0,
                preview = preview ?: "",
                previewNew = previewNew?.map { it.toImage() }
                    ?: emptyList(),
                selectedColorId = selectedColorId ?: 0,
                selectedSizeId = selectedSizeId ?: "",
                count = count ?: 0,
                isPresent = isPresent ?: false,
                ga = ga?.toProductGoogleAdwords() ?: ProductGoogleAdwords("", emptyList()),
                selectedColor = colors?.firstOrNull { color ->
                    color.colorId == (selectedColorId ?: 0)
                }?.toProductColor(null),
                isCnc = isCnc ?: false,
                canBeMarked = canBeMarked ?: false,
                canBeReturned = canBeReturned ?: false,
                rowReceipt = rowReceipt ?: 0,
                haveHeader = isFullInformation
            )
        }

    }
}
