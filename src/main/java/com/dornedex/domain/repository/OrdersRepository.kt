/*
 * Declares paged order loading, with one call for offline orders and one for regular orders, each
 * returning a page with a total.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.order.Order
import com.dornedex.data.model.base.LoadedPageData

interface OrdersRepository {
    suspend fun getOrdersOffline(page: Int, pageSize: Int): LoadedPageData<Order>
    suspend fun getOrders(page: Int, pageSize: Int): LoadedPageData<Order>
}
