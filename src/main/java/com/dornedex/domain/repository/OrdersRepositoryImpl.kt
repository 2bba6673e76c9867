/*
 * Loads order pages from the store API and converts each returned entry to a domain Order, passing
 * the response's total through unchanged.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.order.Order
import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.response.orders.OrdersResponse.Companion.toDomain

/**
 * Implementation of [OrdersRepository].
 *
 * @param apiService [StoreApiService] to fetch orders remotely.
 */
class OrdersRepositoryImpl(
    private val apiService: StoreApiService
) : OrdersRepository {

    /**
     * The API call takes page size before page number, so the two arguments are passed in reverse
     * order here.
     */
    override suspend fun getOrdersOffline(page: Int, pageSize: Int): LoadedPageData<Order> =
        apiService.getOfflineOrders(pageSize, page).run {
            // A null result gives null data rather than an empty list.
            LoadedPageData(data = result?.map { it.toDomain() }, total = total)
        }

    override suspend fun getOrders(page: Int, pageSize: Int): LoadedPageData<Order> =
        apiService.getOrders(pageSize, page, null).run {
            LoadedPageData(data = result?.map { it.toDomain() }, total = total)
        }
}
