/*
 * Pairs a chosen size with a short product so it can be used in diffable lists. Two items are the
 * same entry when their size barcodes match, and their content is unchanged only when both the
 * size and the product are equal.
 */
package com.dornedex.data.model.product

import com.dornedex.data.model.DiffableItem

class SubscriptionItem(
    val selectedSize: ProductSize,
    val product: ProductShort
) : DiffableItem<SubscriptionItem> {

    override fun isContentSame(other: SubscriptionItem): Boolean {
        return equals(other)
    }

    override fun isSameItem(other: SubscriptionItem): Boolean {
        return selectedSize.barcode == other.selectedSize.barcode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionItem) return false

        if (selectedSize != other.selectedSize) return false
        if (product != other.product) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selectedSize.hashCode()
        // The hash combines the same two fields that equals compares, so equal items always hash
        // alike.
        result = 31 * result + product.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubscriptionItem(selectedSize=$selectedSize, product=$product)"
    }

    /**
     * A null payload means changed content comes with no partial-update data.
     */
    override fun getChangePayload(other: SubscriptionItem): Any? {
        return null
    }

}
