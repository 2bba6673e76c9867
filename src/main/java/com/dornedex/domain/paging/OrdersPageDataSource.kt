/*
 * Pages orders through getOrdersOffline rather than getOrders, passing page number before page
 * size, with no refresh key override of its own.
 */
package com.dornedex.domain.paging

import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.order.Order
import com.dornedex.domain.paging.base.BasePagingSource
import com.dornedex.domain.repository.OrdersRepository

class OrdersPageDataSource(private val ordersRepository : OrdersRepository) : BasePagingSource<Order>() {
    override suspend fun fetchPage(page: Int, pageSize: Int): LoadedPageData<Order> {
        return ordersRepository.getOrdersOffline(page, pageSize)
    }
}
