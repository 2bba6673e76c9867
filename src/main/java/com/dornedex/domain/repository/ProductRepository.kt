package com.dornedex.domain.repository

import com.dornedex.data.model.product.ProductShort

interface ProductRepository {

    /**
     * The result is nullable, so callers must handle an absent product.
     */
    suspend fun getItemById(productId: Int): ProductShort?

    suspend fun getItemCount(categoryId: Int): Int

    suspend fun getItemsPage(
        size: Int,
        pageIndex: Int,
        categoryId: Int,
    ): List<ProductShort>
}
