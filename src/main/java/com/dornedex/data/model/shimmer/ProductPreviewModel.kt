/*
 * A list item holding just an id, compared through DiffableItem.
 */
package com.dornedex.data.model.shimmer

import com.dornedex.data.model.DiffableItem

data class ProductPreviewModel(
    val id: Int,
) : DiffableItem<ProductPreviewModel> {
    override fun isSameItem(other: ProductPreviewModel): Boolean = id == other.id
    /**
     * With id as the only property, this matches isSameItem.
     */
    override fun isContentSame(other: ProductPreviewModel): Boolean = this.equals(other)
    override fun getChangePayload(other: ProductPreviewModel): Any? = null
}
