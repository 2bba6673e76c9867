package com.dornedex.presentation.productcard.screen

import android.content.Context
import com.dornedex.R
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.analytics.ListProductStatic
import com.dornedex.data.model.analytics.SourceType
import com.dornedex.data.model.analytics.product.ProductFullListAnalytic
import com.dornedex.data.model.product.ProductFull
import com.dornedex.data.model.product.ProductOffer
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.toProductAnalyticInfo
import com.dornedex.data.model.product.toShortInfoAnalytic
import com.dornedex.data.model.product.ui.ProductButtonUiState
import com.dornedex.data.model.product.ui.ProductRenderUiState
import com.dornedex.data.model.product.ui.ProductSizeInfo
import com.dornedex.data.model.product.ui.ProductUiState
import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorial
import com.dornedex.data.model.size.SizeTable
import com.dornedex.domain.repository.ContactRepository
import com.dornedex.domain.repository.PaymentPreferences
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionStorage
import com.dornedex.domain.repository.SubscriptionRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.domain.repository.analytics.ProductAnalytics
import com.dornedex.domain.repository.analytics.SuspendableEventSender
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.SingleLiveEvent
import com.dornedex.presentation.dialogs.inapp.delegate.InAppViewModelDelegate
import com.dornedex.presentation.dialogs.inapp.delegate.InAppViewModelDelegateImpl
import com.dornedex.presentation.profile.subscriptions.delegate.SubscriptionEventViewModelDelegateImpl
import com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate
import com.dornedex.utils.ContactIntents
import com.dornedex.ActionGlobalProductSizeTutorialBottomFragment
import com.dornedex.ActionGlobalSelectSizeBottomFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import com.dornedex.data.model.product.ui.PhotoState
import com.dornedex.data.model.product.ui.PhotoUiState
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * ViewModel of the product card screen
 */
class ProductCardViewModel(
    private val appContext: Context,
    updateIconsLiveData: UnitLiveEvent,
    private val destinations: ProductCardNavigator,
    internal val productRepository: PaymentPreferences,
    private val contactsRepository: ContactRepository,
    val sessionRepository: SessionStorage,
    val sharedAnalyticsRepository: ListAnalytics,
    internal val productCardAnalyticsRepository: ProductAnalytics,
    private val subscriptionsRepository: SubscriptionRepository,
    internal val resourcesRepository: ResourcesRepository,
    private val digineticaAnalyticsRepository: SuspendableEventSender,
    private val wishlistEventViewModelDelegateImpl: WishlistViewModelDelegate,
    private val subscriptionEventViewModelDelegateImpl: SubscriptionEventViewModelDelegateImpl,
    private val inAppViewModelDelegateImpl: InAppViewModelDelegateImpl,
    val communicationIntentCreator: ContactIntents
) : BaseViewModel(), InAppViewModelDelegate by inAppViewModelDelegateImpl {

    private val mutableUiState = MutableStateFlow(ProductUiState())
    val uiState: StateFlow<ProductUiState> = mutableUiState.asStateFlow()

    /**
     * With no replay and a one-slot buffer that drops the oldest entry, emitting never suspends. A
     * slow collector sees only the latest pending event, and events emitted with no collector are
     * lost.
     */
    private val mutableEvents = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events = mutableEvents.asSharedFlow()

    private val mutableLiveData = SingleLiveEvent<String>()
    val liveData = mutableLiveData

    /**
     * Linked sets keep insertion order and ignore duplicates by equals, so analytics lists follow
     * the order in which products were first added.
     * Internal so the list analytics extension in this package can read and clear these sets. A
     * set holds one entry per equal product, so a product added twice is reported once.
     */
    internal val selectedProducts = linkedSetOf<ProductShort>()

    internal val wishlistProducts = linkedSetOf<ProductShort>()

    internal val analyticsProducts = linkedSetOf<ProductShort>()

    internal val addedProducts = linkedSetOf<ProductShort>()

    var selectedSizeIndex: Int = 0

    private var selectedSizeId: Long? = null

    var sizeTable: SizeTable? = null

    init {
        launchCoroutine {
            with(wishlistEventViewModelDelegateImpl) {
                // inWishlist is recomputed on every wishlist emission. While no product is loaded,
                // the copy leaves product null.
                wishListRepository.observeWishlist().collect {
                    updateUiState {
                        copy(
                            productResult = productResult.copy(
                                product = productResult.product?.copy(
                                    inWishlist = wishListRepository.getProduct(productResult.product.article) !=
                                        null
                                )
                            )
                        )
                    }
                }
            }
        }

        launchCoroutine {
            subscriptionsRepository.observeSubscriptions().collect {
                // Emissions that arrive before a product has loaded are dropped. Sizes are rebuilt
                // from product.productSizes each time, not from the previous UI state.
                val product = getCurrentProduct() ?: return@collect
                updateUiState {
                    copy(
                        productSizes = product.productSizes.map { size ->
                            size.copy(
                                isSubscribed = subscriptionsRepository.isSizeSubscription(
                                    productId = product.id,
                                    barcode = size.barcode
                                )
                            )
                        }
                    )
                }
            }
        }

        launchCoroutine {
            updateUiState {
                copy(
                    generalInfo = appContext.getString(R.string.id_general_info),
                    additionalInfo = appContext.getString(R.string.id_additional_info),
                    payment = appContext.getString(R.string.id_payment_title),
                    delivery = appContext.getString(R.string.id_delivery_title),
                    warranty = appContext.getString(R.string.id_warranty_title),
                    support = appContext.getString(R.string.id_support_title)
                )
            }
            // Adds one to the stored count each time this view model is created.
            productRepository.setMode(productRepository.getCount() + 1)
        }
    }

    fun init(id: Int, categories: String, renderState: ProductRenderUiState = ProductRenderUiState.All) {
        launchCoroutine {
            updateUiState {
                // Resets the render barrier before any loading starts.
                copy(renderBarrier = ProductRenderUiState.All)
            }
            // coroutineScope does not return until every child has finished. An exception in any
            // async block or in the product load cancels the siblings and is rethrown out of this
            // scope.
            coroutineScope {
                val refreshTimer = getAdditionalBlockProductsDeferred(this) {
                    subscriptionsRepository.updateSubscriptions()
                }

                val wishlist = getAdditionalBlockProductsDeferred(this) {
                    wishlistEventViewModelDelegateImpl.wishListRepository.updateWishlist().verifyStatus(null) {

                    }
                }

                val contactItems = getAdditionalBlockProductsDeferred(this) {
                    contactsRepository.getContacts().fold({
                        updateUiState {
                            copy(contactItems = it)
                        }
                    }) { error -> error.printStackTrace() }
                }

                val sizeTableDeferred = getAdditionalBlockProductsDeferred(this) {
                    productRepository.getProductSizeTable(id).fold({ table ->
                        when (table) {
                            // A missing table disables the size tutorial. Only a successful,
                            // non-null result is kept for openSizeTutorial.
                            null -> updateUiState { copy(disableSizeTutorial = true) }
                            else -> {
                                sizeTable = table
                                updateUiState { copy(disableSizeTutorial = false) }
                            }
                        }
                    }) { error ->
                        error.printStackTrace()
                        // A failed request disables the tutorial the same way a missing table
                        // does.
                        updateUiState { copy(disableSizeTutorial = true) }
                    }
                }

                // The product request runs while the four side loads proceed in parallel. On
                // success both id and product are replaced together, and on failure only errorText
                // changes.
                receiverFlow {
                    productRepository.getProduct(id)
                }.verifyStatus({ productFull ->
                    updateUiState {
                        copy(
                            productResult = productResult.copy(id = productFull?.id, product = productFull)
                        )
                    }
                }) { error ->
                    updateUiState { copy(errorText = error.getMessage()) }
                }

                // These awaits rethrow any failure from the side loads. The scope would wait for
                // them anyway.
                refreshTimer.await()
                wishlist.await()
                contactItems.await()
                sizeTableDeferred.await()
            }
        }
    }

    /**
     * The block runs in the caller's scope, so its failure fails that scope instead of staying
     * inside the Deferred.
     */
    private fun getAdditionalBlockProductsDeferred(
        coroutineScope: CoroutineScope,
        block: suspend () -> Unit
    ): Deferred<Unit> {
        return coroutineScope.async {
            block.invoke()
        }
    }

    fun buildProductsAnalytic(products: LinkedHashSet<ProductShort>): ProductFullListAnalytic {
        return ProductFullListAnalytic(
            cmd = FULL_ANALYTIC_COMMAND,
            products = products.map { product ->
                sharedAnalyticsRepository.getListPair(product.article).run {
                    // A missing label becomes an empty string, and the output keeps the set's
                    // iteration order.
                    product.toProductAnalyticInfo(list = first, label = second.orEmpty())
                }
            }
        )
    }

    /**
     * Every state change goes through here so that buttonState is always derived again from the
     * product it produces. The checks run in priority order: a missing product or
     * click-and-collect gives ADD_TO_CART, then offline shipment, then preorder, then subscription
     * state. MutableStateFlow.update may run the block again if another update wins the race, so
     * the block must tolerate repeated calls.
     */
    suspend fun updateUiState(block: suspend ProductUiState.() -> ProductUiState) {
        mutableUiState.update {
            val newUiState = block.invoke(it)
            val product = newUiState.productResult.product
            val productButtonStatus = when {
                product == null -> ProductButtonUiState.ADD_TO_CART
                // Click-and-collect availability takes precedence over every other flag.
                product.isCncAvailable -> ProductButtonUiState.ADD_TO_CART // ADD_TO_CART
                product.isOfflineShipmentAvailable -> ProductButtonUiState.OFFLINE // OFFLINE
                product.isPreorderAvailable -> ProductButtonUiState.MAKE_PREORDER // MAKE_PREORDER
                product.isSubscribed() -> ProductButtonUiState.SUBSCRIBED // SUBSCRIBED
                else -> ProductButtonUiState.SUBSCRIBE // SUBSCRIBE
            }
            newUiState.copy(buttonState = productButtonStatus)
        }
    }

    fun openProduct(product: ProductShort, bottomNavigationStack: String) {
        launchCoroutine {
            // Tracking is launched separately, so navigation below never waits for it.
            sharedAnalyticsRepository.getListPair(product.article).run {
                sharedAnalyticsRepository.trackListProduct(
                    product.toProductAnalyticInfo(list = first, label = second.orEmpty())
                )
            }
        }

        navigate(
            destinations.previewNavigation(
                openerStack = bottomNavigationStack,
                productImage = product.images.firstOrNull()?.url.orEmpty(),
                productImages = null,
                productId = product.id,
                isRestricted = false
            )
        )
    }

    fun openSizeTutorial(bottomNavigationStack: String) {
        launchCoroutine {
            // This is a snapshot of the contacts, which is empty or stale if contacts have not
            // loaded yet.
            val navigationItems = uiState.value.contactItems

            val product = getCurrentProduct() ?: return@launchCoroutine

            // Without a loaded size table, sizes and measurements are passed as null.
            val tutorialModel = SizeTutorial(
                sizeTable = sizeTable?.sizes,
                measurements = sizeTable?.measurements,
                contactsList = navigationItems,
                productAnalytics = product.toShortInfoAnalytic()
            )

            navigate(
                NavigationCommand.ToCommand(
                    ActionGlobalProductSizeTutorialBottomFragment(
                        bottomNavigationStack = bottomNavigationStack,
                        sizeTutorial = tutorialModel
                    )
                )
            )
        }
    }

    fun sendProductAnalytic(product: ProductShort, type: ListProductStatic) {
        val title = sharedAnalyticsRepository.formatListTitle(resourcesRepository, type, null)
        sharedAnalyticsRepository.trackListType(product.article, listName = type, title)
    }

    fun addToWishlistAnalytic(product: ProductOffer, sourceType: SourceType) {
        launchCoroutine {
            with(wishlistEventViewModelDelegateImpl) {
                wishListRepository.run {
                    getAndVerifyProducts(sessionRepository.getSiteLanguage().languageTag) {
                        it.fold({ productsResult ->
                            productsResult.add(
                                element = getProduct(product.article)?.toShortProduct()
                                    ?: product.toShortProduct()
                            )
                            // When no cart data can be built, the grouped cart, floodlight and
                            // list events are all skipped.
                            val cartShort = productsResult.toCartAnalyticsData(
                                eventName = CartAnalyticsEvents.ADD_TO_CART,
                                totalPrice = product.price.toString()
                            ) ?: return@getAndVerifyProducts

                            with(digineticaAnalyticsRepository) {
                                groupedCartEvent(
                                    sessionRepository.getToken()?.takeIf { it.isNotEmpty() },
                                    cartShort
                                )
                                floodLightEvent(cart = cartShort)
                            }

                            sendAFListAnalytic(
                                list = productsResult,
                                sourceType = sourceType,
                                afAddToListResult = product.price.toString()
                            )
                        }) { error ->
                            error.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    fun getCurrentProduct(): ProductFull? {
        return uiState.value.productResult.product
    }

    fun openSizeSelection(bottomNavigationStack: String) {
        // With no product loaded, neither navigation nor analytics happens.
        val product = getCurrentProduct() ?: return

        val sizeInfo = ProductSizeInfo(
            sizes = product.productSizes,
            hasSizeTable = product.isSizeTableAvailable,
            discountPrice = product.discountPrice,
            itemsDescription = product.itemsDescription
        )

        navigate(
            NavigationCommand.ToCommand(
                ActionGlobalSelectSizeBottomFragment(
                    bottomNavigationStack = bottomNavigationStack,
                    productSizeInfo = sizeInfo,
                    selectedSizeId = selectedSizeId ?: 0
                )
            )
        )

        // Navigation is issued first. The analytics below run afterwards without delaying it.
        launchCoroutine {
            with(
                wishlistEventViewModelDelegateImpl.wishListRepository
            ) { this.getProduct(product.article) }?.let { addedProducts.add(it) }
            wishlistProducts.add(product.toShortProduct())
            // Entries are matched on an "article_id" key rather than on object equality. For
            // example, article A1 with id 7 becomes "A1_7". Anything already in addedProducts
            // under that key is left out of the offer list.
            val cartAddOfferList = wishlistProducts.filter {
                "${it.article}_${it.id}" !in addedProducts.map { "${it.article}_${it.id}" }
            }.map { it.toProductAnalyticInfo() }
                .toCartAddOfferAnalytic(CartAnalyticsEvents.OPEN_SIZE_SELECTION)

            sharedAnalyticsRepository.trackAdvancedEcommerce(cartAddOfferList)
        }
    }

    fun toggleWishlist(product: ProductShort) {
        // Adds when the product is not yet in the wishlist and removes it otherwise.
        val add = product.inWishlist.not()
        wishlistEventViewModelDelegateImpl.updateWishlist(add, product)
    }

    fun openCart() {
        launchCoroutine {
            val cartOpenAnalytic = with(wishlistEventViewModelDelegateImpl.wishListRepository) {
                getAndVerifyProducts(sessionRepository.getSiteLanguage().languageTag) {
                    it.map { it }
                }.toCartOpenAnalytic()?.toBaseAnalytic()
            }

            // Nothing is tracked when no cart-open analytic could be built.
            cartOpenAnalytic?.let {
                sharedAnalyticsRepository.trackAdvancedEcommerce(cartOpenAnalytic)
            }

            val cart = digineticaAnalyticsRepository.cartRequestEventSuspend(
                sessionRepository.getToken()?.takeIf { it.isNotEmpty() },
                null
            )?.toCartAnalytic(CartAnalyticsEvents.OPEN_CART_EVENT_NAME)
            // The grouped event is sent only when the cart request returned data.
            cart?.let { digineticaAnalyticsRepository.groupedCartEvent(cart) }
        }

        // Navigation does not wait for the cart analytics launched above.
        navigate(NavigationCommand.ToCommand(CartRoute()))
    }

    fun openCollaboration() {
        // Does nothing when the product has no collaboration or has not loaded.
        val collaboration = getCurrentProduct()?.collaboration ?: return
        navigate(
            NavigationCommand.ToCommand(
                CollaborationRoute(
                    collaborationInfo = collaboration
                )
            )
        )
    }

    private suspend fun CoroutineScope.init(
        productId: Int,
        productKey: String,
    ) {
        // The initial state is set before any request is made, so it comes before every later
        // update.
        updateUiState { ProductRenderUiState.All.initialUiStateUpdate() }

        val parentScope = this
        with(parentScope) {
            val productDeferred = getProductDeferred(productId, productKey)
            val ratingProductDeferred = getProductRatingDeferred(productId)
            val contacts = contactsRepository.getContacts()

            val accompanimentProductsDeferred =
                getAdditionalBlockProductsDeferred { productRepository.fetchPaymentTypes(productId) }
            val allLookProductsDeferred =
                getAdditionalBlockProductsDeferred { productRepository.loadItems(productId) }
            val fashionProductsDeferred =
                getAdditionalBlockProductsDeferred { productRepository.fetchItems(productId) }
            val recentlyViewedProductsDeferred =
                getAdditionalBlockProductsDeferred { productRepository.loadHistory(productId) }

            // Only the product and the all-look block are awaited here. The rating and the other
            // three blocks are handed over as deferreds.
            val product = productDeferred.await()
            val allLook = allLookProductsDeferred.await()

            // A missing product or missing regular images gives an empty photo list. Every photo
            // is marked REGULAR.
            val photos = product.data?.regularImages?.map { image ->
                PhotoUiState(image = image, photoState = PhotoState.REGULAR)
            } ?: emptyList()

            // the rating and remaining blocks are awaited while the state is being built
            updateUiState {
                createProductCardState(
                    productRating = ratingProductDeferred,
                    productPayments = accompanimentProductsDeferred,
                    fashionIdeas = fashionProductsDeferred,
                    recentlyViewedProducts = recentlyViewedProductsDeferred,
                    product = product,
                    allLooks = allLook,
                    contacts = contacts,
                    productPhotos = photos,
                )
            }
        }
    }

    private fun updateIsBottomSheetOnboardingShown() {
        viewModelScope.launch {
            updateUiState {
                // clearCache runs before isEnabled is read, within the same update.
                productRepository.clearCache()
                copy(
                    isBottomSheetOnboardingShown = productRepository.isEnabled(),
                )
            }
        }
    }

    private fun updateIsCollaborationShown() {
        viewModelScope.launch {
            updateUiState {
                // The toggled value is computed once from the current state, and the same value is
                // passed to setEnabled and written to the UI state, keeping both in step.
                productRepository.setEnabled(!isCollaborationShown)
                copy(
                    isCollaborationShown = !isCollaborationShown,
                )
            }
        }
    }

    private fun viewAnalytic() {
        viewModelScope.launch {
            // The product card's string resource is used as the list id.
            val name = resourcesRepository.getString(R.string.product_card)
            sharedAnalyticsRepository.trackListId(name)
        }
    }

    private fun viewDetailsAnalytic() {
        viewModelScope.launch {
            // Without a current product, no impression is tracked.
            val product = getCurrentProduct() ?: return@launch
            val analytic = product.toShortInfoAnalytic()
            productCardAnalyticsRepository.trackProductImpression(analytic)
        }
    }

    private fun viewProductDigineticaAnalytic(
        product: ProductFull,
        screen: String,
        category: String,
        source: String,
    ) {
        viewModelScope.launch {
            digineticaAnalyticsRepository.sendFlaggedEvent(
                screenName = screen,
                categoryId = category,
                categorySource = source,
                inStock = product.isAvailable,
                productId = product.id,
                productName = product.title,
            )
            // The render state resets to NOTHING only after sendFlaggedEvent returns, so an
            // exception from the send leaves it unchanged.
            updateUiState { copy(renderState = ProductRenderUiState.NOTHING) }
        }
    }

    companion object {
        private const val FULL_ANALYTIC_COMMAND = 5
    }
}
