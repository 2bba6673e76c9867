package com.dornedex.domain.repository

import com.dornedex.data.model.ProductRating
import com.dornedex.data.model.product.ProductFull
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.stock.ProductCity
import com.dornedex.data.model.size.SizeTable

/**
 * The product card's data (ProductRepositoryImpl). The suspend members must be called from a
 * coroutine, while the plain getters and setters can be called from any context.
 */
interface PaymentPreferences {
    fun isReady(): Boolean

    fun getCount(): Int

    fun setMode(mode: Int)

    fun isEnabled(): Boolean

    fun setEnabled(enabled: Boolean)

    fun clearCache()

    val token: String

    suspend fun getProduct(id: Int, colorId: String? = null): ProductFull
    suspend fun fetchDetails(productId: Int): SizeTable
    suspend fun fetchPaymentInfo(id: Int): ProductRating
    suspend fun loadDetails(id: Int): List<ProductCity>

    /** Accompaniments, the whole look, fashion picks and recently viewed products. */
    suspend fun fetchPaymentTypes(id: Int): List<ProductShort>
    suspend fun loadItems(id: Int): List<ProductShort>
    suspend fun fetchItems(id: Int): List<ProductShort>
    suspend fun loadHistory(id: Int): List<ProductShort>
}
