/*
 * Loads orders page by page through getOrders, passing page number before page size, with no
 * refresh key override of its own.
 */
package com.dornedex.domain.paging

import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.order.Order
import com.dornedex.domain.paging.base.BasePagingSource
import com.dornedex.domain.repository.OrdersRepository

class OrdersDataSource(private val ordersRepository : OrdersRepository) : BasePagingSource<Order>() {
    override suspend fun fetchPage(page: Int, pageSize: Int): LoadedPageData<Order> {
        return ordersRepository.getOrders(page, pageSize)
    }
}
