/*
 * Holds the cart screen's state in a StateFlow of CartUiState and mirrors the cart and a
 * recommendations pair into SingleLiveEvent fields. A cart load first shows the cart's own loading
 * or failure state. Once a cart arrives, it chains into loading add-on products picked from one
 * random cart item, so the screen moves from drawing only the cart to drawing everything. A
 * wishlist collector started in init rewrites the inWishlist flag on both lists whenever the
 * wishlist changes. Count changes, edit-driven reloads and checkout all lead back into
 * getShoppingCart or navigation.
 */
package com.dornedex.presentation.shoppingcart

import com.dornedex.data.remote.request.cart.CartRequest
import androidx.lifecycle.MutableLiveData
import com.dornedex.R
import com.dornedex.data.model.MarketingMessage
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.cart.Cart
import com.dornedex.data.model.cart.CartAdditionalProducts
import com.dornedex.data.model.cart.CartItem
import com.dornedex.data.model.inapp.InAppPageType
import com.dornedex.domain.analytics.AnalyticsEventLogger
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.analytics.AnalyticsUserTracker
import com.dornedex.domain.repository.CartRepository
import com.dornedex.domain.repository.DashboardRepository
import com.dornedex.domain.repository.PaymentPreferences
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionRepository
import com.dornedex.domain.repository.WishListRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.domain.repository.analytics.SuspendableEventSender
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.SingleLiveEvent
import com.dornedex.presentation.dialogs.inapp.delegate.InAppViewModelDelegate
import com.dornedex.presentation.dialogs.inapp.delegate.InAppViewModelDelegateImpl
import com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlin.random.Random

/**
 * Within this class, only the wishlist collector in init, getShoppingCart and updateCartItems
 * write uiState; the remaining constructor dependencies serve repository calls, delegation and
 * checkout analytics.
 */
class CartViewModel(
    internal val sessionRepository: SessionRepository,
    internal val cartRepository: CartRepository,
    internal val productRepository: PaymentPreferences,
    internal val cartDestinations: CartRoutes,
    internal val firebaseAnalyticsManager: AnalyticsTracker,
    internal val appMetricaAnalyticsManager: AnalyticsEventLogger,
    internal val appsFlyerAnalyticsManager: AnalyticsUserTracker,
    internal val dashboardRepository: DashboardRepository,
    internal val resourcesRepository: ResourcesRepository,
    internal val wishListRepository: WishListRepository,
    internal val sharedAnalyticsRepository: ListAnalytics,
    internal val digineticaAnalyticsRepository: SuspendableEventSender,
    internal val wishlistEventDelegate: WishlistViewModelDelegate,
    internal val inAppViewModelDelegateImpl: InAppViewModelDelegateImpl,
) : BaseViewModel(),
    InAppViewModelDelegate {

    /**
     * Each writer builds a copy of the current state, so fields it does not set carry over from
     * the previous value.
     */
    internal val uiState = MutableStateFlow(CartUiState())
    val uiStateFlow: StateFlow<CartUiState> = uiState.asStateFlow()

    private val mutableCart = SingleLiveEvent<Resource<Cart>>()
    val cart: SingleLiveEvent<Resource<Cart>> = mutableCart

    /**
     * Fed from every state the cart load collects, through that state's getRecommendationsPair.
     */
    private val mutableRecommendations = SingleLiveEvent<Resource<Pair<Cart, Long?>>>()
    val recommendations: SingleLiveEvent<Resource<Pair<Cart, Long?>>> = mutableRecommendations

    internal val mutableCartMessage = MutableLiveData<MarketingMessage?>()
    val cartMessage: MutableLiveData<MarketingMessage?> = mutableCartMessage

    internal val mutableActions = SingleLiveEvent<Unit>()

    private var accompanimentsJob: Job? = null
    private var shoppingCartJob: Job? = null

    init {
        // Keeps the wishlist flags of cart items and accompaniments in sync with the wishlist
        launchCoroutine {
            // Keys are product ids as strings, and an id absent from the map keeps its old flag;
            // for a map of "7" to true, only entries with id 7 change.
            wishListRepository.getWishListFlow().collect { wishListIds ->
                uiState.update { state ->
                    val cartResult: Resource<Cart> = when (val result = state.cartResult) {
                        is Resource.Loading -> Resource.Loading(result.isLoading)
                        is Resource.Failure -> Resource.error(result.throwable, result.error)
                        is Resource.Success -> {
                            val data = result.data
                            Resource.Success(
                                data.copy(
                                    items = data.items.map { item ->
                                        wishListIds[item.id.toString()]
                                            ?.let { item.copy(inWishlist = it) } ?: item
                                    },
                                ),
                            )
                        }
                        is Resource.Idle -> Resource.Idle
                    }
                    val accompanimentsResult: Resource<CartAdditionalProducts> =
                        when (val result = state.accompanimentsResult) {
                            is Resource.Loading -> Resource.Loading(result.isLoading)
                            is Resource.Failure -> Resource.error(result.throwable, result.error)
                            is Resource.Success -> {
                                val data = result.data
                                Resource.Success(
                                    data.copy(
                                        products = data.products.map { product ->
                                            wishListIds[product.id.toString()]
                                                ?.let { product.copy(inWishlist = it) } ?: product
                                        },
                                    ),
                                )
                            }
                            is Resource.Idle -> Resource.Idle
                        }

                    // Both lists may have changed, so the whole screen is marked for redraw rather
                    // than just the cart.
                    state.copy(
                        cartResult = cartResult,
                        accompanimentsResult = accompanimentsResult,
                        renderState = CartRenderUiState.ALL,
                    )
                }
            }
        }
    }

    /** The cart load running: a newer load replaces it, so an older answer can't overwrite the newer cart. */
    private var cartLoad: Job? = null

    fun getShoppingCart() {
        cartLoad?.cancel()
        cartLoad = launchCoroutine {
            // loadData turns getCart into a flow of resources. flatMapLatest drops an
            // accompaniments load still running for an earlier emission when a newer cart resource
            // comes. Loading draws only the cart part, and Success hands off to
            // loadAccompaniments. Failure or Idle also marks the accompaniments as failed, since
            // they are derived from the cart.
            loadData { cartRepository.getCart() }
                .flatMapLatest { resource ->
                    when (resource) {
                        is Resource.Loading -> flowOf(
                            uiStateFlow.value.copy(cartResult = resource, renderState = CartRenderUiState.CART),
                        )
                        is Resource.Success -> loadAccompaniments(resource)
                        else -> flowOf(
                            uiStateFlow.value.copy(
                                cartResult = resource,
                                accompanimentsResult = Resource.error(),
                                renderState = CartRenderUiState.CART,
                            ),
                        )
                    }
                }
                .collect {
                    // The whole state is replaced, then its cartResult and recommendations pair
                    // are posted, so LiveData observers get the same cart as the StateFlow.
                    uiState.value = it
                    cart.postValue(it.cartResult)
                    recommendations.postValue(it.getRecommendationsPair())
                }
        }
    }

    /**
     * Wraps an externally supplied cart as a Success and decides, in loadRecommendation, whether a
     * fresh load is needed.
     */
    fun needUpdateData(cart: Cart, needSelectProduct: Boolean) {
        Resource.Success(cart).let {
            launchCoroutine { loadRecommendation(needSelectProduct, it) }
        }
    }

    /**
     * A local edit with no repository call: the transform runs only while the cart is a Success.
     * For example, a transform that drops one item leaves the accompaniments as they are and
     * redraws only the cart.
     */
    fun updateCartItems(transform: (List<CartItem>) -> List<CartItem>) {
        uiState.update { state ->
            val cartResult: Resource<Cart> = when (val result = state.cartResult) {
                is Resource.Loading -> Resource.Loading(result.isLoading)
                is Resource.Failure -> Resource.error(result.throwable, result.error)
                is Resource.Success -> {
                    val data = result.data
                    Resource.Success(data.copy(items = transform(data.items)))
                }
                is Resource.Idle -> Resource.Idle
            }
            state.copy(
                cartResult = cartResult,
                renderState = CartRenderUiState.CART,
            )
        }
    }

    /**
     * Every state this flow emits keeps cartResource as the cart and reads all other fields from
     * uiStateFlow at the moment of emission.
     */
    internal fun loadAccompaniments(cartResource: Resource<Cart>): Flow<CartUiState> {
        val cart = cartResource.getData()

        return when {
            // A resource without data gives nothing to pick recommendations from, so
            // accompaniments stay loading and only the cart part is drawn.
            cart == null -> flowOf(
                uiStateFlow.value.copy(
                    cartResult = cartResource,
                    accompanimentsResult = Resource.loading(),
                    renderState = CartRenderUiState.CART,
                ),
            )
            // Here an empty list is passed, on which getProductRecommendations throws
            // NoSuchElementException; the accompaniments state then holds whatever loadData emits
            // for that.
            cart.items.isEmpty() -> loadData { getProductRecommendations(emptyList()) }
                .mapLatest { accompanimentsResult ->
                    uiStateFlow.value.copy(
                        cartResult = cartResource,
                        accompanimentsResult = accompanimentsResult,
                        renderState = CartRenderUiState.ALL,
                    )
                }
            else -> loadData { getProductRecommendations(cart.items) }
                .mapLatest { accompanimentsResult ->
                    uiStateFlow.value.copy(
                        cartResult = cartResource,
                        accompanimentsResult = accompanimentsResult,
                        renderState = CartRenderUiState.ALL,
                    )
                }
        }
    }

    /**
     * Forwarded whole to the in-app delegate with the same arguments.
     */
    override suspend fun getInAppInfo(
        type: InAppPageType,
        offering: String?,
        ids: List<String>,
        popUpSeen: Boolean,
    ) = inAppViewModelDelegateImpl.getInAppInfo(type, offering, ids, popUpSeen)

    /**
     * A reload runs when a product must be selected or the given cart has no items, a null data
     * counting as empty; otherwise nothing happens.
     */
    private suspend fun loadRecommendation(needSelectProduct: Boolean, it: Resource<Cart>) {
        val isEmpty = it.getData()?.items.isNullOrEmpty()
        if (needSelectProduct || isEmpty) {
            getShoppingCart()
        }
    }

    /**
     * One cart item is chosen at random and add-on products are fetched for its id, so repeated
     * loads of the same cart can list different products; with 3 items, nextInt(3) yields 0, 1 or
     * 2. An empty list throws.
     */
    internal suspend fun getProductRecommendations(
        cartItems: List<CartItem>,
    ): CartAdditionalProducts {
        with(cartItems) {
            if (isNotEmpty()) {
                val randomID = cartItems[Random.nextInt(size)].id
                val product = productRepository.fetchPaymentTypes(randomID)
                // The section title comes from string resources; the products are whatever
                // fetchPaymentTypes returned for the chosen id.
                return CartAdditionalProducts(
                    title = resourcesRepository.getString(R.string.shopping_cart_addition_title),
                    products = product,
                )
            } else {
                throw NoSuchElementException("Collection is empty.")
            }
        }
    }

    /** An item taken off the cart: the cart left and the removed barcode. */
    val removeResult = SingleLiveEvent<Resource<Pair<Cart, Long>>>()

    /**
     * The package-qualified name calls the top-level deleteCart with this view model instead of
     * this member, and launchLoadData delivers the outcome into removeResult.
     */
    fun deleteCart(barcode: Long) {
        launchLoadData(removeResult) { com.dornedex.presentation.shoppingcart.deleteCart(this, barcode) }
    }

    fun increaseItemCount(item: CartItem) = changeItemCount(item, item.count + 1)

    /**
     * The new count is the current one minus one; for example, count 3 sends quantity 2 and count
     * 1 sends quantity 0.
     */
    fun decreaseItemCount(item: CartItem) = changeItemCount(item, item.count - 1)

    /** Sets the item's count in the cart (0 takes it off), then shows the cart again. */
    private fun changeItemCount(item: CartItem, count: Int) = launchCoroutine {
        // addToCart is suspending, so the reload starts only after it returns and the fetched cart
        // can reflect the new quantity.
        cartRepository.addToCart(CartRequest(item.barcode, quantity = count), null)
        getShoppingCart()
    }

    /** Checkout starts with the recipient; the begin-checkout event goes out with the cart shown. */
    fun requestCartForOrderProcessing(bottomNavigationStack: String) = launchCoroutine {
        // The begin-checkout event is sent only when the current cart state holds data; navigation
        // to the recipient step happens either way.
        uiStateFlow.value.cartResult.getData()?.let { beginCheckoutAnalyticsCart(it, this@CartViewModel) }
        navigate(NavigationCommand.ToCommand(ActionCartFragmentToRecipientFragment(bottomNavigationStack)))
    }
}
