/*
 * ViewModel for the wishlist screen: it pages the wishlist products with subscription flags merged
 * into their sizes, picks which size to preselect, adds a chosen size to the cart and forwards
 * screen events to the analytics trackers. Paging data takes this path: the refresh flow and the
 * subscription map are combined, each new pair starts a fresh Pager, each item passes through
 * applySubscriptionState, and the result is cached in viewModelScope. currentProduct is shared
 * state, written by getProductSizes and rewritten during paging. Cart results go to loadingState,
 * and successful adds and size-sheet answers both go to actionEvents.
 */
package com.dornedex.presentation.wishlist

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.dornedex.R
import com.dornedex.data.model.analytics.product.ProductFullListAnalytic
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.order.OrderType
import com.dornedex.data.model.product.ProductActionType
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.ProductSize
import com.dornedex.data.model.product.toProductAnalyticInfo
import com.dornedex.data.model.size.SizeTable
import com.dornedex.data.remote.request.cart.CartRequest
import com.dornedex.domain.analytics.AnalyticsEventLogger
import com.dornedex.domain.paging.WishlistDataSource
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.analytics.AnalyticsUserTracker
import com.dornedex.domain.repository.CartRepository
import com.dornedex.domain.repository.PaymentPreferences
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionRepository
import com.dornedex.domain.repository.WishListRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.SingleLiveEvent
import com.dornedex.presentation.profile.subscriptions.delegate.SubscriptionEventViewModelDelegateImpl
import com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch

class WishListViewModel(
    val destinations: WishListAnalytics,
    private val wishListRepository: WishListRepository,
    private val productRepository: PaymentPreferences,
    private val sessionRepository: SessionRepository,
    private val cartRepository: CartRepository,
    private val firebaseAnalyticsManager: AnalyticsTracker,
    private val appsFlyerAnalyticsManager: AnalyticsUserTracker,
    private val appMetricaRepository: AnalyticsEventLogger,
    val resourcesRepository: ResourcesRepository,
    val sharedAnalyticsRepository: ListAnalytics,
    val wishlistViewModelDelegateImpl: WishlistViewModelDelegate,
    private val subscriptionEventViewModelDelegateImpl: SubscriptionEventViewModelDelegateImpl,
) : BaseViewModel() {

    /**
     * Null until getProductSizes runs; it then holds that product with its isSelected marks, and
     * paging later rewrites its sizes with fresh subscription flags.
     */
    var currentProduct: ProductShort? = null
    /**
     * A set, so a product equal to one already held is stored once; addListProductToAnalytics
     * drains it.
     */
    val selectedProducts = mutableSetOf<ProductShort>()
    /**
     * Sent with every cart request from openOneSizeAction; stays empty until a caller sets it.
     */
    var sourceType = ""

    // Reloads the wishlist pages on every refresh and whenever the subscription state changes
    val pagingData: Flow<PagingData<ProductShort>> = combine(
        wishlistViewModelDelegateImpl.refreshFlow,
        subscriptionEventViewModelDelegateImpl.subscriptionsRepository.observeSubscriptions()
    ) { _, subscriptionState ->
        subscriptionState
    }.flatMapLatest { subscriptionState ->
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { WishlistDataSource(wishListRepository) }
        ).flow.map { pagingData ->
            pagingData.map { product ->
                applySubscriptionState(
                    product,
                    subscriptionState
                )
            }
        }
    }.cachedIn(viewModelScope)


    /**
     * Applied to every paged item; currentProduct gets the subscription state applied to its own
     * sizes.
     */
    private fun applySubscriptionState(
        product: ProductShort,
        subscriptionState: Map<Long, Boolean>
    ): ProductShort {
        // Runs once per item as pages are mapped, so the subscription map is applied lazily as
        // items load.
        val updatedSizes = subscriptionEventViewModelDelegateImpl.applySubscriptionStates(product.productSizes,
            subscriptionState)
        // This step repeats for every mapped item, so currentProduct is recomputed many times with
        // the same map; when it is null it stays null.
        currentProduct = currentProduct?.let {
            it.copy(productSizes = subscriptionEventViewModelDelegateImpl.applySubscriptionStates(it.productSizes, subscriptionState))
        }
        return product.copy(productSizes = updatedSizes)
    }

    /**
     * Starts in the loading state before any result is known.
     */
    val mutableResourceState = MutableStateFlow<Resource<Any?>>( Resource.loading())
    val resourceState = mutableResourceState.asStateFlow()

    val mutableSizeTable: SingleLiveEvent<Resource<SizeTable>> = SingleLiveEvent()
    /**
     * Points at the same object as mutableSizeTable, so events posted there arrive here.
     */
    val sizeTable: SingleLiveEvent<Resource<SizeTable>> = mutableSizeTable

    val mutableProductSizes: SingleLiveEvent<Resource<List<ProductSize>>> =
        SingleLiveEvent()
    /**
     * Same object as mutableProductSizes.
     */
    val productSizes: SingleLiveEvent<Resource<List<ProductSize>>> = mutableProductSizes

    /**
     * One slot with DROP_OLDEST makes tryEmit never suspend; a slow collector sees only the newest
     * pending action, and with no collector and no replay an emitted action is lost.
     */
    val mutableActionEvents = MutableSharedFlow<ProductActionType>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val actionEvents = mutableActionEvents.asSharedFlow()

    /**
     * Same buffering as actionEvents: only the newest pending resource survives when the collector
     * lags.
     */
    private val mutableLoadingState = MutableSharedFlow<Resource<*>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val loadingState = mutableLoadingState.asSharedFlow()

    // Marks the size that should be preselected and remembers the updated product
    fun getProductSizes(product: ProductShort): List<ProductSize> {
        val sizes = product.productSizes
        // For an empty size list every branch throws, because last and first fail on an empty
        // list. Example: sizes [S1, S2] that are both inSubscriptions, on a product without
        // offline shipment or preorder, make find return null, so S2 (the last) is chosen.
        val choseSize = when {
            // The offline-shipment and preorder branches use first, which throws if no size
            // matches, so the product must hold a matching size. A single size is chosen even
            // when it is offline shipment, preorder or out of stock; the caller picks the action
            // from it.
            sizes.size == 1 -> sizes.find { !it.isOfflineShipment && !product.isPreorderAvailable && it.balance > 0 } ?: sizes.first()
            product.isOfflineShipmentAvailable -> sizes.first { it.isOfflineShipment }
            !product.isPreorderAvailable -> sizes.find { !it.inSubscriptions } ?: sizes.last()
            else -> sizes.first { it.isPreorder }
        }
        // Selection is matched by barcode, so several sizes sharing the chosen barcode would all
        // be marked selected.
        return product.copy(
            productSizes = sizes.map { it.copy(isSelected = it.barcode == choseSize.barcode) }
        ).also { currentProduct = it }.productSizes
    }

    /**
     * Suspends until the repository returns the details for this product id.
     */
    suspend fun getSizeTable(productId: Int) = productRepository.fetchDetails(productId)

    fun addListProductToAnalytics() {
        viewModelScope.launch {
            // Tracked products are removed only after the tracking call returns; products selected
            // during the call stay for the next call.
            val trackedProducts = selectedProducts.toList()
            // A null second value in the list pair is sent as an empty string.
            val sharedListProductAnalytics = trackedProducts.map { product ->
                val listPair = sharedAnalyticsRepository.getListPair(product.article)
                product.toProductAnalyticInfo(listPair.first, listPair.second ?: "")
            }
            sharedAnalyticsRepository.trackListDetails(ProductFullListAnalytic(items = sharedListProductAnalytics))
            selectedProducts.removeAll(trackedProducts.toSet())
        }
    }

    /**
     * Only records analytics for the opened product; nothing here navigates.
     */
    fun openProductCard(product: ProductShort) {
        viewModelScope.launch {
            val listPair = sharedAnalyticsRepository.getListPair(product.article)
            sharedAnalyticsRepository.trackListProduct(
                product.toProductAnalyticInfo(listPair.first, listPair.second ?: "")
            )
        }
    }

    /**
     * The three log calls run in order in one coroutine, so an exception in one skips the ones
     * after it.
     */
    fun openProductCatalog() {
        viewModelScope.launch {
            firebaseAnalyticsManager.logWishlistCatalog()
            appsFlyerAnalyticsManager.logSessionEnd()
            appMetricaRepository.logAppOpen()
        }
    }

    fun viewAnalytic() {
        viewModelScope.launch {
            // The list is identified by the localized wishlist title string.
            sharedAnalyticsRepository.trackListId(resourcesRepository.getString(R.string.wish_list_title))
        }
    }

    fun openOneSizeAction(
        size: ProductSize,
        orderType: OrderType,
        actionType: ProductActionType
    ) {
        viewModelScope.launch {
            // Every resource from loadData, including loading and error, is forwarded to
            // loadingState. The action is emitted only on success, so a failed add never triggers
            // it.
            loadData {
                cartRepository.addToCart(
                    cartId = CartRequest(
                        selectedBarcode = size.barcode,
                        sourceType = sourceType
                    ),
                    orderType = orderType
                )
            }.collect { resource ->
                mutableLoadingState.tryEmit(resource)
                if (resource is Resource.Success) {
                    mutableActionEvents.tryEmit(actionType)
                }
            }
        }
    }

    /** The error state's retry: the pages load again. */
    fun retryLastLoad() = wishlistViewModelDelegateImpl.refreshTrigger.tryEmit(Unit)

    /** The size sheet's answer: the action picked there ("select_size_action_value"). */
    fun onSizeSelected(bundle: Bundle) {
        // A missing key or a value of another type yields null, and the method returns without
        // emitting.
        val action = BundleCompat.getSerializable(bundle, "select_size_action_value", ProductActionType::class.java) ?: return
        mutableActionEvents.tryEmit(action)
    }
}
