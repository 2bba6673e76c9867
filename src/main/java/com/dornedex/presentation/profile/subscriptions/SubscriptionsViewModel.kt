/*
 * ViewModel for the subscriptions screen. It builds a paged subscription list, adds items to the
 * cart, and reports list analytics. The paged list is rebuilt whenever the delegate's repository
 * emits, and is cached in viewModelScope. The screen feeds paging load states back through
 * applyLoadState, which updates viewState. Cart requests all go through cartRepository.addToCart
 * tagged with sourceType; only the order type and barcode differ. Products reported by
 * showOnScreen collect in a set until addListProductToAnalytics sends them as one event and
 * empties it.
 */
package com.dornedex.presentation.profile.subscriptions

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.dornedex.ActionGlobalProductGraph
import com.dornedex.R
import com.dornedex.data.model.analytics.product.ProductFullListAnalytic
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.cart.CartItem
import com.dornedex.data.model.order.OrderType
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.SubscriptionItem
import com.dornedex.data.model.product.toProductAnalyticInfo
import com.dornedex.data.model.product.toProductListAnalytic
import com.dornedex.data.remote.request.cart.CartRequest
import com.dornedex.domain.paging.SubscriptionsDataSource
import com.dornedex.domain.repository.CartRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SubscriptionRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.BaseViewModel.Companion.applyLoadState
import androidx.paging.CombinedLoadStates
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.SingleLiveEvent
import com.dornedex.presentation.profile.subscriptions.delegate.SubscriptionEventViewModelDelegateImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class SubscriptionsViewModel(
    private val subscriptionsRepository: SubscriptionRepository,
    private val destinations: SubscriptionsPlaceholder,
    private val cartRepository: CartRepository,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val resourcesRepository: ResourcesRepository,
    private val subscriptionsViewModelDelegateImpl: SubscriptionEventViewModelDelegateImpl
) : BaseViewModel() {
    var selectedProduct: SubscriptionItem? = null
    val subscriptionsDelegate get() = subscriptionsViewModelDelegateImpl

    // A new pager is created each time the delegate emits a new subscription state
    val pagedSubscriptions = subscriptionsViewModelDelegateImpl.subscriptionsRepository.observeSubscriptions().
    flatMapLatest {
        // The emitted value is ignored; flatMapLatest drops the previous pager's flow. Each new
        // pager loads pages of 20 from a data source built on the constructor's
        // subscriptionsRepository, not the delegate's.
        Pager(PagingConfig(pageSize = 20)) { SubscriptionsDataSource(subscriptionsRepository) }.flow
    }.cachedIn(viewModelScope)
    /**
     * Stays in loading until the first applyLoadState call replaces it.
     */
    private val viewStateFlow = MutableStateFlow<Resource<Any?>>(Resource.loading())
    val viewState = viewStateFlow.asStateFlow()
    private val productResult = SingleLiveEvent<Resource<SubscriptionItem>>()
    val productData = productResult
    val cartItemsResult = SingleLiveEvent<Resource<List<CartItem>>>()
    val cartItemsData = cartItemsResult
    private val shipmentResult = SingleLiveEvent<Resource<List<CartItem>>>()
    val shipmentData = shipmentResult
    /**
     * Insertion-ordered set, so products are reported in first-seen order and an equal product is
     * held once.
     */
    private val analyticsProducts = linkedSetOf<ProductShort>()


    fun addCartAnalytics(product: SubscriptionItem) {
        viewModelScope.launch {
            // The pair's second value may be null and is sent as an empty string.
            val pair = sharedAnalyticsRepository.getListPair(product.product.article)
            sharedAnalyticsRepository.trackListItem(
                product.product.toProductListAnalytic(pair.first, pair.second ?: ""),
                "order"
            )
        }
    }

    fun addListProductToAnalytics() {
        viewModelScope.launch {
            // Looks up a list pair for each collected product one after another inside the same
            // coroutine.
            val productAnalytic = analyticsProducts.map {
                val pair = sharedAnalyticsRepository.getListPair(it.article)
                it.toProductAnalyticInfo(
                    pair.first,
                    pair.second ?: ""
                )
            }
            val result = ProductFullListAnalytic(
                items = productAnalytic
            )
            sharedAnalyticsRepository.trackListDetails(
                result
            )
            // Clearing after tracking means the next call reports only products shown since this
            // one.
            analyticsProducts.clear()
        }
    }

    /**
     * The given id is sent as the barcode, with the click-and-collect order type.
     */
    suspend fun addOfflineShipment(productId: Long) = cartRepository.addToCart(
        CartRequest(
            selectedBarcode = productId,
            sourceType = sourceType
        ),
        orderType = OrderType.CLICK_COLLECT
    )

    /**
     * Same request as addOfflineShipment, but with the preorder order type.
     */
    suspend fun addPreorderRequest(productId: Long) = cartRepository.addToCart(
        CartRequest(
            selectedBarcode = productId,
            sourceType = sourceType
        ),
        orderType = OrderType.PREORDER
    )

    /**
     * Uses the barcode of the item's selected size with no order type. Returns the same item so
     * the caller can keep using it.
     */
    suspend fun onActionClick(product: SubscriptionItem): SubscriptionItem {
        cartRepository.addToCart(
            CartRequest(
                selectedBarcode = product.selectedSize.barcode,
                sourceType = sourceType
            ),
            orderType = null
        )
        return product
    }

    /**
     * Only tracks the product; it does not navigate.
     */
    fun openProductCard(product: ProductShort) {
        viewModelScope.launch {
            val pair = sharedAnalyticsRepository.getListPair(product.article)
            sharedAnalyticsRepository.trackListProduct(
                product.toProductAnalyticInfo(
                    pair.first, pair.second ?: ""
                )
            )
        }
    }

    /** The product's card on the screen's tab, as the wishlist opens it, after its list tracking. */
    fun openProductCard(bottomNavigationStack: String, product: ProductShort) {
        // The tracking runs in its own coroutine, so navigation does not wait for it.
        openProductCard(product)
        // If the product has no preview images, an empty string is passed as the image URL.
        navigate(NavigationCommand.ToCommand(
            ActionGlobalProductGraph(product.id, bottomNavigationStack, "", 0L, product.preview.firstOrNull()?.url ?: "")
        ))
    }

    /**
     * Only records the product; nothing is sent until addListProductToAnalytics runs.
     */
    fun showOnScreen(product: ProductShort) { analyticsProducts.add(product) }

    /**
     * Maps the paging states onto viewStateFlow through BaseViewModel's helper.
     */
    fun applyLoadState(states: CombinedLoadStates) = viewStateFlow.applyLoadState(states)

    fun viewAnalytic() {
        viewModelScope.launch {
            // The list id sent is the text of the profile_subscriptions string resource.
            val listId = resourcesRepository.getString(R.string.profile_subscriptions)
            sharedAnalyticsRepository.trackListId(
                listId
            )
        }
    }

    companion object {
        /**
         * Tags every cart request made from this screen.
         */
        private const val sourceType = "subscriptions"
    }
}
