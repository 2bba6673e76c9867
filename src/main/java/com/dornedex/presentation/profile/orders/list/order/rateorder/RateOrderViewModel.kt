/*
 * Drives a step-by-step rating dialog for one order, with `dialogState` holding the current step
 * and `processData` acting on it. `init` loads the order from one of two repository calls, chosen
 * by `isOffline`, and publishes its markable items as the products to rate. Products are then
 * rated one at a time through `itemIndex` and `productRating`. Each finished rating is appended to
 * `ratedProducts` and sent, and the service rating, its reasons or the store screen follow. Set
 * `orderId` first and call `init` before `processData`, because most steps quietly do nothing
 * while the order is not loaded.
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dornedex.data.model.RateOrderDialogStateType
import com.dornedex.data.model.RateOrderTemplate
import com.dornedex.data.model.RateProductTemplate
import com.dornedex.data.model.RateReason
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.order.ItemOrder
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.request.rate.OfflineOrderRequest
import com.dornedex.data.remote.request.rate.RateOfflineProductRequest
import com.dornedex.data.remote.request.rate.RateOrderRequest
import com.dornedex.data.remote.request.rate.RateProductRequest
import com.dornedex.R
import com.dornedex.domain.analytics.AnalyticsEventLogger
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.analytics.AnalyticsUserTracker
import com.dornedex.domain.repository.GiftCardRepository2
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import kotlinx.coroutines.launch

/**
 * Holds mutable rating state that the dialog reads and writes directly, so the dialog and
 * `processData` must agree on the order of steps.
 */
class RateOrderViewModel(
    resourcesRepository: ResourcesRepository,
    private val destinations: RateOrderDestinations,
    private val orderRepository: GiftCardRepository2,
    val preferencesStorage: PreferencesStorage,
    private val firebaseAnalyticsManager: AnalyticsTracker,
    private val appsFlyerAnalyticsManager: AnalyticsUserTracker,
    private val appMetricaRepository: AnalyticsEventLogger,

    ) : BaseViewModel() {
    /**
     * Must be assigned by the caller before `init`; it is also the id used for reasons and online
     * product ratings.
     */
    var orderId: Long = 0L
    /**
     * Position in `products` of the product whose rating is being collected.
     */
    var itemIndex: Int = 0

    /** Stars on the rating bars. */
    val maxRating: Int = 5
    /**
     * Parsed from a string resource with `toInt`, which throws if the resource text is not a whole
     * number.
     */
    private val ratingThreshold = resourcesRepository.getString(R.string.rate_order_reasons_threshold).toInt()
    var orderRating = RateOrderTemplate()
    /**
     * Grows by one template per stored product rating; only its last element is ever sent.
     */
    var ratedProducts = arrayListOf<RateProductTemplate>()
    var productRating = RateProductTemplate()
    val dialogState = MutableLiveData<RateOrderDialogStateType>()
    val orderData = MutableLiveData<Resource<Order>>()
    /**
     * Same `LiveData` object as `orderData`, so posting to either is seen through both.
     */
    val order: MutableLiveData<Resource<Order>> = orderData
    private val productsData = MutableLiveData<List<ItemOrder>>()
    val products: MutableLiveData<List<ItemOrder>> = productsData
    private val reasonsResult = MutableLiveData<Resource<List<RateReason>>>()
    val reasonsState = reasonsResult
    val orderRatingResult = MutableLiveData<Resource<Unit>>()
    val orderRatingState = orderRatingResult
    private val productsRatingResult = MutableLiveData<Resource<Unit>>()
    val productsRatingState = productsRatingResult

    /**
     * Runs on the view model's load helper with `orderData` as the target, and posts the markable
     * items as a side effect of the loaded order.
     */
    fun init(isOffline: Boolean) {
        launchLoadData(orderData) {
            (if (isOffline) orderRepository.ping(orderId) else orderRepository.getGiftCardList(orderId))
                // The products to rate are the order's markable ones.
                .also { productsData.postValue(it.markableItems()) }
        }
    }

    /**
     * The float is truncated, so 2.9 becomes 2; with a threshold of 3 that would open the reasons
     * step, while 3.0 would send the rating at once.
     */
    fun onServiceRating(rating: Float) {
        orderRating.rate = rating.toInt()
        // A rating below the threshold asks for reasons before the order rating is sent
        if (orderRating.rate < ratingThreshold) {
            launchLoadData(reasonsResult) {
                orderRepository.getOrderStatus(orderId)
            }
            // The state switches straight away, without waiting for the reasons to finish loading
            // into `reasonsState`.
            dialogState.value = RateOrderDialogStateType.REASONS
        } else {
            sendOrderRating()
        }
    }

    /**
     * Only `Int` elements of `reasons` are sent, the order id comes from `orderRating` rather than
     * the `orderId` field, and a rate of 0 or below is sent as "1".
     */
    fun sendOrderRating() {
        launchLoadData(orderRatingResult) {
            orderRepository.rateOrder(
                RateOrderRequest(
                    reasons = orderRating.reasons.filterIsInstance<Int>(),
                    orderId = orderRating.orderId.toString(),
                    rate = if (orderRating.rate > 0) orderRating.rate.toString() else "1",
                    comment = orderRating.comment
                )
            )
        }
    }

    /**
     * Sends just the most recent entry of `ratedProducts`, so `last()` would throw on an empty
     * list; the only caller checks `isNotEmpty` first.
     */
    private fun sendProductsRating(isOffline: Boolean, itemId: Int) {
        launchLoadData(productsRatingResult) {
            when (isOffline) {
                false -> {
                    val lastRatedProduct = ratedProducts.last()
                    orderRepository.addItems(
                        orderId,
                        listOf(
                            RateProductRequest(
                                lastRatedProduct.barcode,
                                if (lastRatedProduct.rank > 0) lastRatedProduct.rank else 1,
                                lastRatedProduct.comment
                            )
                        )
                    )
                }

                true -> {
                    val lastRatedProduct = ratedProducts.last()
                    // While the order is not loaded, the offline branch ends the load without
                    // sending anything.
                    val currentOrder = order.value?.data ?: return@launchLoadData
                    orderRepository.submitRating(
                        RateOfflineProductRequest(
                            OfflineOrderRequest(currentOrder.id.toString(), lastRatedProduct.rowReceipt),
                            currentOrder.storeCode.toString(),
                            itemId.toString(),
                            lastRatedProduct.rank,
                            lastRatedProduct.comment
                        )
                    )
                }
            }
        }
    }

    /**
     * Does nothing until the order has loaded; it navigates using the order's title and store
     * code.
     */
    fun openStore() {
        val currentOrder = order.value?.data ?: return
        navigate(
            NavigationCommand.ToCommand(
                ActionRateOrderBottomDialogToRateStoreGraph(currentOrder.title, currentOrder.storeCode)
            )
        )
    }

    /**
     * Acts on the current dialog step inside `viewModelScope`; the states listed first are
     * ignored.
     */
    fun processData(isOffline: Boolean, rating: Float) {
        viewModelScope.launch {
            when (dialogState.value) {
                null, RateOrderDialogStateType.ITEM_COLLAPSED, RateOrderDialogStateType.RATE, RateOrderDialogStateType.PRODUCTS_CARD,
                RateOrderDialogStateType.ALL_PRODUCTS, RateOrderDialogStateType.OPEN_STORE -> Unit
                RateOrderDialogStateType.ITEM_EXPANDED -> {

                    // Leaves every field untouched when no order is loaded.
                    val currentOrder = order.value?.data ?: return@launch
                    // A rank of 0 means no stars were chosen, so the tap is ignored and the same
                    // product stays on screen.
                    if (productRating.rank > 0) {
                        // Captured before the template is replaced, because it decides whether the
                        // previous product gets sent further down.
                        val isStored = productRating.barcode != 0L
                        if (productRating.barcode != 0L) {
                            ratedProducts.add(productRating)
                            // A fresh template is needed because the stored one is the same object
                            // now held in `ratedProducts`, and writing to it would change the
                            // saved rating.
                            productRating = RateProductTemplate()
                        }
                        products.value?.let { list ->

                            // Move on to the next product and send the rating of the previous one,
                            // if it was stored
                            if (itemIndex < list.lastIndex) {
                                // With three products and `itemIndex` 0, the index becomes 1 and
                                // the new template is bound to the second product's barcode and
                                // receipt row, while the first product's rating is sent below.
                                itemIndex++
                                productRating.barcode = list[itemIndex].barcode
                                productRating.rowReceipt = list[itemIndex].rowReceipt
                                dialogState.value = RateOrderDialogStateType.ITEM_EXPANDED
                                // This runs in this coroutine instead of through the load helper,
                                // so `productsRatingState` only reports the final product's send.
                                if (isStored) when (isOffline) {
                                    false -> {
                                        val lastRatedProduct = ratedProducts.last()
                                        orderRepository.addItems(
                                            orderId,
                                            listOf(
                                                RateProductRequest(
                                                    lastRatedProduct.barcode,
                                                    if (lastRatedProduct.rank <= 0) 1 else lastRatedProduct.rank,
                                                    lastRatedProduct.comment
                                                )
                                            )
                                        )
                                    }

                                    true -> {
                                        val lastRatedProduct = ratedProducts.last()
                                        orderRepository.submitRating(
                                            RateOfflineProductRequest(
                                                OfflineOrderRequest(
                                                    currentOrder.id.toString(),
                                                    lastRatedProduct.rowReceipt
                                                ),
                                                currentOrder.storeCode.toString(),
                                                list[itemIndex - 1].id.toString(),
                                                lastRatedProduct.rank,
                                                lastRatedProduct.comment
                                            )
                                        )
                                    }
                                }
                                // Logs the product just finished at `itemIndex - 1`, not the one
                                // now shown.
                                logProductRating(list[itemIndex - 1], rating)
                                return@launch
                            }
                            // Reached only on the last product; its id is needed by the offline
                            // request.
                            val itemId = list[itemIndex].id
                            // If nothing was stored, nothing is sent and the dialog skips ahead to
                            // the store step when offline or the service step when online.
                            if (ratedProducts.isNotEmpty()) {
                                sendProductsRating(isOffline, itemId)
                            } else {
                                dialogState.value = if (isOffline) {
                                    RateOrderDialogStateType.STORE
                                } else {
                                    RateOrderDialogStateType.SERVICE
                                }
                            }
                            // Logs the last product even when no rating was sent.
                            logProductRating(list.last(), rating)
                        }
                    }
                }

                // Re-runs the threshold check with the stored rate, which may open reasons or send
                // the rating.
                RateOrderDialogStateType.SERVICE -> onServiceRating(orderRating.rate.toFloat())
                RateOrderDialogStateType.REASONS -> sendOrderRating()
                // Posts the same state again, so observers are notified even though the value is
                // unchanged.
                RateOrderDialogStateType.SUCCESS -> {
                    dialogState.value = RateOrderDialogStateType.SUCCESS
                }

                RateOrderDialogStateType.STORE -> openStore()
            }
        }
    }

    /**
     * Does nothing until the order has loaded; it sends the same product rating to three trackers,
     * and only the first of them gets every item title, joined with `joinToString`'s default ", "
     * separator.
     */
    private suspend fun logProductRating(currentProduct: ItemOrder, rating: Float) {
        val currentOrder = orderData.value?.data ?: return
        firebaseAnalyticsManager.logDetailedEvent(
            currentOrder.id.toString(),
            currentOrder._items.joinToString { item -> item.title },
            currentProduct.title,
            currentProduct.article,
            rating.toString(),
            currentProduct.ga.category
        )
        appsFlyerAnalyticsManager.logHover(rating.toString())
        appMetricaRepository.logOrder(
            currentOrder.id.toString(),
            currentProduct.title,
            currentProduct.article,
            rating.toString(),
            currentProduct.ga.category
        )
    }
}
