/*
 * Describes an offer built from its sizes and flags, with helpers that decide subscription state,
 * purchasability and the orderable quantity.
 */
package com.dornedex.data.model.product

import com.dornedex.data.model.color.ProductColor

interface ProductOffer : ProductIdentity {

    /**
     * An empty sizes list counts as all sizes being outside subscriptions, so this returns true.
     */
    fun allSizesNotInSubscriptions(): Boolean {
        return this.sizes.all { !it.inSubscriptions }
    }

    /**
     * Returns true when the offer is favorite, not discontinued, and has a size that is neither
     * offline-shipped nor a preorder with a positive balance. isPreorderAllowed alone also makes
     * it true, so empty sizes give false only when preorder is not allowed.
     */
    fun isPurchasable(): Boolean {
        val isAvailable = this.sizes.any { !it.isOfflineShipment && !it.isPreorder && it.balance > 0 }
        return listOf(this.isFavorite, !this.isDiscontinued, isAvailable).all { it } || this.isPreorderAllowed
    }

    fun minValue(): Long {
        return if (balance > limit) limit.toLong() else balance.toLong()
    }

    val title: String

    val isNew: Boolean

    val isOnSale: Boolean

    val colors: List<ProductColor>

    val adwords: ProductGoogleAdwords

    val isFavorite: Boolean

    val isDiscontinued: Boolean

    val isHidden: Boolean

    val isPreorderAllowed: Boolean

    val tags: List<ProductTag>

    val limit: Int

    val balance: Int

    val isSoldOut: Boolean

    val sizes: List<ProductSize>

}
