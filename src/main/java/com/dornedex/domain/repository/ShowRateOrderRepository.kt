/*
 * Suspends to return one Order or null; callers must handle the null case.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.order.Order

interface ShowRateOrderRepository {

    suspend fun getRateOrder(): Order?
}
