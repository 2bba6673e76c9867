package com.dornedex.domain.repository

import com.dornedex.data.model.Reason
import com.dornedex.data.model.ReasonGroup
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.apiservice.StoreApiService2
import com.dornedex.data.remote.request.CancelOrderRequest
import com.dornedex.data.remote.request.ReturnRequest
import com.dornedex.data.remote.request.rate.RateOfflineProductRequest
import com.dornedex.data.remote.request.rate.RateOrderRequest
import com.dornedex.data.model.RateReason
import com.dornedex.data.remote.request.rate.RateProductRequest
import com.dornedex.data.remote.response.orders.OrdersResponse.Companion.toDomain
import com.dornedex.data.remote.response.toModel

/**
 * Implementation of the `GiftCardRepository2` interface.
 *
 * This class uses the `StoreApiService` to work with orders.
 *
 * @param coreApiService The network api service used for communication.
 * @param mobileApiService The service for add offline order reviews
 */
class OrderRepositoryImpl(
    private val coreApiService: StoreApiService,
    private val mobileApiService: StoreApiService2
) : GiftCardRepository2 {
    /**
     * Retrieves a list of possible return reasons from the API.
     *
     * @return A list of [ReasonGroup].
     */
    override suspend fun getOrderSummary(): List<ReasonGroup> = coreApiService
        .getReturnReasons()
        .result
        .reasons
        .map {
            // Missing group titles and item lists fall back to an empty string or empty list, and
            // missing reason fields to empty text or code 0, so no returned value is null.
            ReasonGroup(
                title = it.title.orEmpty(),
                items = it.items?.map { reason ->
                    Reason(
                        title = reason.title.orEmpty(),
                        code = reason.code ?: 0,
                        description = reason.description.orEmpty(),
                    )
                }.orEmpty(),
            )
        }

    /**
     * Cancel [orderId]
     */
    override suspend fun cancelOrder(orderId: Long) =
        coreApiService.cancelOrder(CancelOrderRequest(orderId))
            .success

    /**
     * Add items reviews for [orderId]
     *
     * @param orderId The unique identifier of the order.
     * @param items The list of items
     */
    override suspend fun addItems(orderId: Long, items: List<RateProductRequest>) {
        // Sends the items for orderId to the core service; nothing from the response is returned.
        coreApiService.updateProductReviews(orderId, items)
    }

    /**
     * Offline product ratings go through the mobile service rather than the core one; the response
     * is not read.
     */
    override suspend fun submitRating(request: RateOfflineProductRequest) {
        mobileApiService.rateOfflineProduct(request)
    }

    /**
     * Retrieves a specific order by its ID.
     *
     * @param orderId The unique identifier of the order.
     * @return The [Order].
     */
    override suspend fun getGiftCardList(orderId: Long) =
        coreApiService.getOrder(orderId).result.toDomain()

    /**
     * Requests a return for a specific order.
     *
     * @param orderId The unique identifier of the order.
     * @param request The return request.
     * @return Whether the request succeeded.
     */
    override suspend fun updateOrder(orderId: Long, request: ReturnRequest) =
        coreApiService.requestReturn(orderId, request).success

    /**
     * A null result gives an empty list rather than an error; each entry is converted with
     * RateReasonResponse.toModel.
     */
    override suspend fun getOrderStatus(orderId: Long): List<RateReason> = coreApiService
        .getOrderReviewReasons(orderId)
        .result
        ?.map { it.toModel() }
        ?: emptyList()

    /**
     * Retrieves a specific offline order by its ID.
     *
     * @param orderId The unique identifier of the order.
     * @return The [Order].
     */
    override suspend fun ping(orderId: Long) =
        coreApiService.getOfflineOrder(orderId).result.toDomain()

    /**
     * Order reviews use the core service, unlike submitRating; the response is not read.
     */
    override suspend fun rateOrder(request: RateOrderRequest) {
        coreApiService.updateOrderReview(request)
    }
}
