/*
 * Builds analytics payloads from a ProductOffer. toProductListAnalytic wraps a single detailed
 * item from toProductAnalyticInfo together with a price, and toShortInfoAnalytic keeps only the
 * article, the title and adwords. The detailed item collects tag titles and product flags into one
 * affiliation list.
 */
package com.dornedex.data.model.product

import com.dornedex.data.model.analytics.product.ProductFullInfoAnalytic
import com.dornedex.data.model.analytics.product.ProductFullListAnalytic
import com.dornedex.data.model.analytics.product.ProductShortInfoAnalytic
import com.dornedex.extensions.keepAlphanumeric

fun ProductOffer.toProductListAnalytic(
    position: Int,
    listName: String
): ProductFullListAnalytic {
    // The list always holds exactly one item, built with the same position and listName the caller
    // passed.
    val productInfo = listOf(toProductAnalyticInfo(position = position, listName = listName))
    // The price is the offer's balance converted to Long, not a value taken from the item.
    return ProductFullListAnalytic(
        price = this.balance.toLong(),
        items = productInfo
    )
}

fun ProductOffer.toProductAnalyticInfo(
    position: Int,
    listName: String
): ProductFullInfoAnalytic {
    // itemVariant is the colorName of the first selected colour, or an empty string when no colour
    // is selected. Affiliation starts from each tag title passed through keepAlphanumeric, and
    // flag labels are then appended in a fixed order.
    return ProductFullInfoAnalytic(
        article = this.article,
        itemName = this.title,
        discountPrice = this.minValue(),
        itemVariant = this.colors.find { it.isSelected }?.colorName.orEmpty(),
        listName = listName,
        listId = position,
        affiliation = this.tags.map { productTag ->
            productTag.title.keepAlphanumeric()
        }.toMutableList().apply {
            // "ordinary" is added only when there are no tags, and it is checked before any flag
            // label is appended. For example, no tags with isNew true gives ["ordinary",
            // "preorder"].
            if (this.isEmpty()) {
                add("ordinary")
            }
            if (this@toProductAnalyticInfo.isNew) {
                add("preorder")
            }
            // "online" and "shops" need isFavorite and isOnSale to differ. When both are true, or
            // both are false, neither label is added.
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
        ga = this.adwords
    )
}

fun ProductOffer.toShortInfoAnalytic(): ProductShortInfoAnalytic {
    return ProductShortInfoAnalytic(
        article = this.article,
        name = this.title,
        ga = this.adwords
    )
}
