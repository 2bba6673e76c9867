package com.dornedex.data.model.product

import com.dornedex.data.model.analytics.product.ProductFullInfoAnalytic
import com.dornedex.data.model.analytics.product.ProductFullListAnalytic
import com.dornedex.data.model.analytics.product.ProductShortInfoAnalytic
import com.dornedex.extensions.keepAlphanumeric

/**
 * Wraps one product entry together with the offer's balance; position and listName pass through
 * unchanged.
 */
fun ProductOffer.toProductListAnalytic(
    position: Int,
    listName: String
): ProductFullListAnalytic {
    val productInfo = listOf(toProductAnalyticInfo(position = position, listName = listName))
    return ProductFullListAnalytic(
        balance = this.balance,
        products = productInfo
    )
}

fun ProductOffer.toProductAnalyticInfo(
    position: Int,
    listName: String
): ProductFullInfoAnalytic {
    return ProductFullInfoAnalytic(
        article = this.article,
        title = this.title,
        price = this.minValue,
        color = this.colors.find { it.isSelected }?.colorName.orEmpty(),
        list = listName,
        position = position,
        tags = this.tags.map { productTag ->
            keepAlphanumeric(productTag.title)
        }.toMutableList().apply {
            // Checked before any fixed tag is added, so "ordinary" appears only when the offer has
            // no tags of its own.
            if (this.isEmpty()) {
                add("ordinary")
            }
            if (this@toProductAnalyticInfo.isNew) {
                add("preorder")
            }
            // "online" and "shops" each need exactly one of isFavorite and isOnSale, so having
            // both or neither adds neither tag.
            if (this@toProductAnalyticInfo.isFavorite && !this@toProductAnalyticInfo.isOnSale) {
                add("online")
            }
            if (!this@toProductAnalyticInfo.isFavorite && this@toProductAnalyticInfo.isOnSale) {
                add("shops")
            }
            if (!this@toProductAnalyticInfo.isSoldOut) {
                add("nostock")
            }
        }.toList(),
        adwordsModel = this.adwords
    )
}

fun ProductOffer.toShortInfoAnalytic(): ProductShortInfoAnalytic {
    return ProductShortInfoAnalytic(
        article = this.article,
        name = this.title,
        adwords = this.adwords
    )
}
