/*
 * Contract for paging, filtering, searching and changing orders; list calls return brief entries
 * with a total, while single-order calls return the full details.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.base.LoadedPageData

interface OrderRepository {
    suspend fun getOrderPage(page: Int, pageSize: Int, sortExpr: String): LoadedPageData<OrderBriefDto>

    suspend fun getOrderDetails(orderId: String): OrderDetailsDto

    /**
     * Update order status
     */
    suspend fun updateOrderStatus(orderId: String, status: String): OrderDetailsDto

    /**
     * Cancel order
     */
    suspend fun cancelOrder(orderId: String, reason: String): OrderDetailsDto

    /**
     * Same paging as getOrderPage, limited to orders with the given status.
     */
    suspend fun getOrdersByStatus(status: String, page: Int, pageSize: Int, sortExpr: String): LoadedPageData<OrderBriefDto>

    /**
     * Search orders
     */
    suspend fun searchOrders(query: String, status: String?, page: Int, sortExpr: String): LoadedPageData<OrderBriefDto>
}
