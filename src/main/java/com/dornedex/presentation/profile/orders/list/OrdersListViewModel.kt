/*
 * Backs the orders screen with a paged order list whose source depends on the chosen OrdersType,
 * and with loading an order, starting its payment and polling the payment status. Setting
 * ordersTypeState drives ordersPagingFlow. refreshOrderForPayment stores orderId and
 * paymentSystemType, which getYookassaPaymentStatus needs, and createYookassaPayment fills
 * paymentLiveData, whose id that polling reads. Each status poll writes a request counter into the
 * posted status, and the next poll reads it back to decide whether to wait and when to start over.
 * Viewed products collect in viewedProducts until listViewAnalytic reports them and empties the
 * set.
 */
package com.dornedex.presentation.profile.orders.list

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.dornedex.data.model.analytics.product.ProductFullListAnalytic
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.payment.PaymentSystemType
import com.dornedex.data.model.payment.PodeliPaymentStatus
import com.dornedex.data.model.payment.YookassaPaymentInfo
import com.dornedex.data.model.payment.YookassaPaymentStatus
import com.dornedex.data.model.product.ProductItem
import com.dornedex.domain.paging.OrdersDataSource
import com.dornedex.domain.paging.OrdersPageDataSource
import com.dornedex.domain.repository.CheckoutRepository
import com.dornedex.domain.repository.GiftCardRepository2
import com.dornedex.domain.repository.OrdersRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.SingleLiveEvent
import com.dornedex.presentation.order.payment.dolyame.DolyameViewModelDelegateImpl
import com.dornedex.presentation.profile.orders.OrdersFragmentDirections
import com.dornedex.presentation.profile.orders.OrdersType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class OrdersListViewModel(
    ordersRepository: OrdersRepository,
    val orderRepository: GiftCardRepository2,
    val destinations: OrdersListDestinations,
    private val ordersDestinations: OrdersFragmentDirections,
    val paymentRepository: CheckoutRepository,
    val sharedAnalyticsRepository: ListAnalytics,
    val resourcesRepository: ResourcesRepository,
    val dolyameDelegate: DolyameViewModelDelegateImpl,
) : BaseViewModel() {


    /**
     * Stays null until a type is chosen, so ordersPagingFlow emits nothing before then; each new
     * value replaces the previous pager.
     */
    val ordersTypeState: MutableStateFlow<OrdersType?> =
        MutableStateFlow(null)
    var orderId: Long? = null
    var paymentSystemType: PaymentSystemType? = null

    /** Set once the payment of the order loaded for payment has been started. */
    var isPaymentStarted = false
        private set

    /**
     * flatMapLatest cancels the previous type's pager when the type changes, and cachedIn keeps
     * loaded pages in viewModelScope so new collectors get them without reloading.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val ordersPagingFlow: Flow<PagingData<Order>> =
        ordersTypeState.filterNotNull().flatMapLatest { type ->
            Pager(
                config = PagingConfig(pageSize = 10),
                pagingSourceFactory = PagingSourceFactory(type, ordersRepository)
            ).flow
        }.cachedIn(viewModelScope)

    class PagingSourceFactory(
        private val type: OrdersType,
        private val ordersRepository: OrdersRepository
    ) : () -> PagingSource<Int, Order> {

        // Builds a new PagingSource on every call, since Paging asks the factory again each time
        // the current source is invalidated.
        override operator fun invoke(): PagingSource<Int, Order> = when (type) {
            OrdersType.ONLINE -> OrdersDataSource(ordersRepository)
            OrdersType.OFFLINE -> OrdersPageDataSource(ordersRepository)
        }
    }


    /**
     * Starts as loading, so collectors see a loading state before any result is set.
     */
    val loadingState: MutableStateFlow<Resource<Any?>> =
        MutableStateFlow(Resource.loading())
    val loadingFlow: StateFlow<Resource<Any?>> = loadingState.asStateFlow()

    /**
     * orderData and orderLiveData are the same object, so observers of one receive values posted
     * to the other; the same holds for the pairs below.
     */
    val orderLiveData = SingleLiveEvent<Resource<Order>>()
    val orderData: SingleLiveEvent<Resource<Order>> = orderLiveData

    val paymentLiveData = SingleLiveEvent<Resource<YookassaPaymentInfo>>()
    val paymentData: SingleLiveEvent<Resource<YookassaPaymentInfo>> = paymentLiveData

    val yookassaStatusLiveData = SingleLiveEvent<Resource<YookassaPaymentStatus>>()
    val yookassaStatusData: SingleLiveEvent<Resource<YookassaPaymentStatus>> = yookassaStatusLiveData

    val podeliStatusLiveData = SingleLiveEvent<Resource<PodeliPaymentStatus>>()
    val podeliStatusData: SingleLiveEvent<Resource<PodeliPaymentStatus>> = podeliStatusLiveData

    /**
     * The extra buffer slot lets one value be emitted without suspending while a collector is
     * still handling the previous one.
     */
    val eventsSource = MutableSharedFlow<Resource<Order>>(extraBufferCapacity = 1)

    val events = eventsSource.asSharedFlow()

    /**
     * Returns without a request until refreshOrderForPayment has set orderId. Trace: the first
     * call has no last status, so count is null, there is no wait, the counter is 1 and stop is
     * false. The second call waits 10000 ms, sets the counter to 2 and stop to true. The third
     * call sees stop, so count is 0, there is no wait and the counter restarts at 1.
     */
    fun getYookassaPaymentStatus() {
        val id = orderId ?: return
        // The last status is read before the load puts Loading in its place.
        val last = yookassaStatusLiveData.value?.data
        launchLoadData(yookassaStatusLiveData) {
            // Число уже выполненных запросов статуса; перед повторным запросом ждём
            val count = last?.run {
                if (shouldStopSendStatusRequest) 0
                else responseCounter
            }?.also { if (it > 0) delay(10000) }
            // Takes the id of the payment created by createYookassaPayment.
            val paymentId = paymentLiveData.value?.data?.id ?: ""
            return@launchLoadData paymentRepository
                .applyPromoCode(paymentId, id)
                .copy(
                    responseCounter = (count ?: 0) + 1,
                    shouldStopSendStatusRequest = (count ?: 0) + 1 >= 2
                )
        }
    }

    fun createYookassaPayment(
        paymentId: String,
        orderId: Long
    ) {
        launchLoadData(paymentLiveData) {
            paymentRepository.confirmOrder(paymentId, orderId)
        }
    }

    /**
     * Uses the same counter scheme as getYookassaPaymentStatus, but waits 5000 ms and sets stop at
     * the third request. Counters run 1, 2, 3 and then restart at 1 without a wait. Here the
     * previous status is read inside the load block.
     */
    fun getPodeliPaymentStatus(
        paymentId: Long,
        paymentSystemType: PaymentSystemType
    ) {
        launchLoadData(podeliStatusLiveData) {
            // Число уже выполненных запросов статуса; перед повторным запросом ждём
            val count = podeliStatusLiveData.value?.data?.run {
                if (shouldStopSendStatusRequest) 0
                else responseCounter
            }?.also { if (it > 0) delay(5000) }
            return@launchLoadData paymentRepository
                .payOrderWithSystem(
                    paymentId,
                    paymentSystemType,
                    paymentId
                ).copy(
                    responseCounter = (count ?: 0) + 1,
                    shouldStopSendStatusRequest = (count ?: 0) + 1 >= 3
                )
        }
    }

    /**
     * Saves the order id and payment system so the later status polling can use them. The loaded
     * order is posted to orderData.
     */
    fun refreshOrderForPayment(orderId: Long) {
        // If the fetch throws, the two fields below are not assigned and keep their previous
        // values.
        orderLiveData.launchLoadData {
            val order = orderRepository.getGiftCardList(orderId)
            this.orderId = order.id
            this.paymentSystemType = order.payment.paymentSystemType
            order
        }
    }

    /**
     * Only records the flag; nothing here starts or stops a payment.
     */
    fun savePaymentStatus(started: Boolean) {
        isPaymentStarted = started
    }

    /**
     * Список товаров, просмотренных
     */
    val viewedProducts: LinkedHashSet<ProductItem> = LinkedHashSet()

    /**
     * Maps every viewed product with the list id and name from getListPair and tracks them as one
     * event. It then empties the set, so the next report holds only products viewed after this
     * one.
     */
    fun listViewAnalytic() {
        viewModelScope.launch {
            val listEvent = ProductFullListAnalytic(
                items = viewedProducts.map { product ->
                    val list = sharedAnalyticsRepository.getListPair(product.article)
                    with(ProductItem) {
                        product.toAnalyticsEvent(
                            listId = list.first,        // Позиция товара в списке,
                            listName = list.second ?: "",        // Идентификатор списка, где произошло нажатие/показ,
                        )
                    }
                })
            sharedAnalyticsRepository.trackListDetails(listEvent)
            viewedProducts.clear()
        }
    }

    /**
     * Tracks a single product with the same list lookup used by listViewAnalytic, without touching
     * viewedProducts.
     */
    fun openProductCard(product: ProductItem) {
        viewModelScope.launch {
            val list = sharedAnalyticsRepository.getListPair(product.article)
            sharedAnalyticsRepository.trackListProduct(with(ProductItem) { product.toAnalyticsEvent(list.first, list.second ?: "") })
        }
    }

}
