/*
 * Maps nullable product responses to domain models. A null color response gives zero ids and empty
 * strings instead of failing. A material feature comes back null when the response or its details
 * are missing.
 */
package com.dornedex.data.remote.response.product

import com.dornedex.data.model.Image
import com.dornedex.data.model.ImageType
import com.dornedex.data.model.color.ProductColor
import com.dornedex.data.model.product.ProductMaterialFeature
import com.dornedex.data.model.product.ProductMaterialFeatureDetails
import com.dornedex.data.remote.response.image.toImage

fun ProductColorResponse?.toProductColor(
    selectedColorId: Int?
): ProductColor {
    // Selection compares this response id, not colorId, with selectedColorId. A null response
    // gives 0 here, so a selectedColorId of 0 still marks it as selected.
    val colorId: Int = this?.id ?: 0

    // Without a MOBILE preview, preview is an empty LIST image of width 0.
    return ProductColor(
        productModelId = colorId,
        colorId = this?.colorId ?: 0,
        hash = this?.hash.orEmpty(),
        colorName = this?.colorName.orEmpty(),
        imageUrl = this?.image.orEmpty(),
        hasBorder = this?.hasCircle ?: false,
        borderColor = this?.circleColor.orEmpty(),
        isSelected = selectedColorId != null && selectedColorId == colorId,
        preview = this?.preview
            ?.firstOrNull { it.type == ImageType.MOBILE }
            ?.toImage()
            ?: Image(
                type = ImageType.LIST,
                width = 0,
                url = "",
                videoUrl = ""
            )
    )
}

fun ProductMaterialFeatureResponse?.toProductMaterialFeature(): ProductMaterialFeature? {
    this ?: return null

    // The return null inside the details argument exits the whole function, so a feature without
    // details is dropped. Popup text has each newline doubled, so "a\nb" becomes "a\n\nb".
    return ProductMaterialFeature(
        title = title.orEmpty(),
        details = details?.let { details ->
            ProductMaterialFeatureDetails(
                popupTitle = details.popupTitle.orEmpty(),
                popupText = details.popupText
                    ?.replace("\n", "\n\n")
                    .orEmpty()
            )
        } ?: return null
    )
}
