/*
 * Defines the shape of a product entry and turns it into analytics payloads. The companion's
 * getTagNames builds a tag array from each tag title passed through keepAlphanumeric, then adds
 * markers for untagged or out-of-stock items. toAnalyticsEvent and toAnalyticsInfo both call
 * getTagNames and minValue, and both look up the selected color's name among colors.
 * toAnalyticsList wraps one toAnalyticsEvent result.
 */
package com.dornedex.data.model.product

import com.dornedex.data.model.DiffableItem
import com.dornedex.data.model.FirebaseProduct
import com.dornedex.data.model.Image
import com.dornedex.data.model.analytics.product.ProductFullInfoAnalytic
import com.dornedex.data.model.analytics.product.ProductFullListAnalytic
import com.dornedex.data.model.color.ProductColor
import com.dornedex.extensions.keepAlphanumeric

interface ProductItem : DiffableItem<ProductItem> {

    companion object ProductItemUtils {

        /**
         * Cleaned tag titles come first, in tag order. "ordinary" is added only when there are no
         * tags, and "nostock" is appended whenever isInStock is false, so an untagged out-of-stock
         * item yields ["ordinary", "nostock"].
         */
        fun getTagNames(item: ProductItem): Array<String> {
            val tags = item.tags.mapTo(ArrayList()) { it.title.keepAlphanumeric() }
            if (tags.isEmpty()) {
                tags += "ordinary"
            }
            if (!item.isInStock) {
                tags += "nostock"
            }

            return tags.toTypedArray()
        }

        /**
         * Wraps a single event from toAnalyticsEvent in a list payload whose price is minValue,
         * not price or discountPrice.
         */
        fun ProductItem.toAnalyticsList(listId: Int, listName: String): ProductFullListAnalytic {
            return ProductFullListAnalytic(
                price = this.minValue(),

                items = listOf(
                    this.toAnalyticsEvent(
                        listId = listId,
                        listName = listName
                    )
                )
            )
        }

        fun ProductItem.toAnalyticsEvent(listId: Int, listName: String): ProductFullInfoAnalytic {
            return ProductFullInfoAnalytic(
                article = this.article,
                quantity = this.count.toLong(),
                itemName = this.title,
                discountPrice = this.minValue(),
                itemVariant = this.colors.find { it.colorId == this.selectedColorId }?.colorName.orEmpty(),
                listId = listId,
                listName = listName,
                affiliation = ProductItemUtils.getTagNames(this).toList(),
                ga = this.adwords
            )
        }

        fun ProductItem.toAnalyticsInfo(): FirebaseProduct {
            return FirebaseProduct(
                article = this.article,
                itemName = this.title,
                itemCategory = this.adwords.category.orEmpty(),
                discountPrice = this.minValue(),
                itemVariant = this.colors.find { it.colorId == this.selectedColorId }?.colorName.orEmpty(),
                itemType = ProductItemUtils.getTagNames(this)
            )
        }
    }

    /**
     * Returns the smaller of balance and limit as a Long. With balance 7 and limit 5 it yields 5,
     * and when the two are equal it yields balance.
     */
    fun minValue(): Long {
        return if (balance > limit) limit.toLong() else balance.toLong()
    }

    val id: Int

    val title: String

    val article: String

    val slug: String

    val brandId: Int

    val barcode: Long

    val price: Int

    val discountPrice: Int

    val images: List<Image>

    val tags: List<ProductTag>

    val description: String

    val isAvailable: Boolean

    val isCnc: Boolean

    val mainColor: ProductColor?

    val colors: List<ProductColor>

    val adwords: ProductGoogleAdwords

    val limit: Int

    val balance: Int

    val isInStock: Boolean

    val selectedColorId: Int

    val count: Int

}
