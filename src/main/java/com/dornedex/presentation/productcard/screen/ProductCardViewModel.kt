/*
 * Holds the product card screen state in one StateFlow and routes every write through
 * updateUiState, which recomputes the cart button state from the loaded product each time. Calling
 * init starts a coroutine that sets the render state and then loads the product, rating, contacts
 * and four related product blocks concurrently, combining them into a single state update. The
 * navigation methods build their argument models from the current product and the size table. Four
 * insertion-ordered sets collect products for list analytics, which the listViewAnalytics
 * extension reads and then empties. Construction starts collectors for wishlist and subscription
 * flows and bumps a stored counter.
 */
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
import com.dornedex.extensions.wrap
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.toProductListAnalytic
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine

/**
 * ViewModel of the product card screen
 */
class ProductCardViewModel(
    internal val appContext: Context,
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
    internal val wishlistEventDelegate: WishlistViewModelDelegate,
    private val subscriptionEventViewModelDelegateImpl: SubscriptionEventViewModelDelegateImpl,
    internal val inAppViewModelDelegateImpl: InAppViewModelDelegateImpl,
    val communicationIntentCreator: ContactIntents
) : BaseViewModel(), InAppViewModelDelegate by inAppViewModelDelegateImpl {

    /**
     * All writes go through updateUiState, so buttonState is always derived from the product in
     * the same state object.
     */
    private val mutableUiState = MutableStateFlow(ProductUiState())
    val uiState: StateFlow<ProductUiState> = mutableUiState.asStateFlow()

    /**
     * With no replay, one spare buffer slot and DROP_OLDEST, an emit never suspends, and a
     * collector that subscribes late misses earlier events.
     */
    private val mutableEvents = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events = mutableEvents.asSharedFlow()

    private val mutableLiveData = SingleLiveEvent<String>()
    /**
     * This exposes the SingleLiveEvent instance itself rather than a read-only view, so any holder
     * can also set values on it.
     */
    val liveData = mutableLiveData

    /**
     * Linked sets keep insertion order and ignore duplicates by equals, so analytics lists follow
     * the order in which products were first added.
     * Internal so the list analytics extension in this package can read and clear these sets. A
     * set holds one entry per equal product, so a product added twice is reported once.
     */
    internal val selectedProducts = linkedSetOf<ProductShort>()

    /**
     * listViewAnalytics reports this set under the recently_watched title and then clears it.
     */
    internal val wishlistProducts = linkedSetOf<ProductShort>()

    /**
     * listViewAnalytics reports this set under the prefer_title title and then clears it.
     */
    internal val analyticsProducts = linkedSetOf<ProductShort>()

    /**
     * listViewAnalytics reports this set under the fashion_ideas title and then clears it.
     */
    internal val addedProducts = linkedSetOf<ProductShort>()

    var selectedSizeIndex: Int = 0

    /**
     * While this is null, openSizeSelection passes 0 as the sourceId.
     */
    private var selectedSizeId: Long? = null

    /**
     * While this is null, the size tutorial is opened with null sizes and measurements.
     */
    var sizeTable: SizeTable? = null

    /**
     * The three coroutines run independently, and nothing orders them relative to each other or to
     * a later init call.
     */
    init {
        launchCoroutine {
            // Each wishlist emission updates the current product and the additional product lists.
            wishlistEventDelegate.wishListRepository.getWishListFlow()
                .collect(WishlistStateCollector(this@ProductCardViewModel))
        }

        launchCoroutine {
            // Emissions that arrive before a product has loaded are dropped.
            subscriptionsRepository.observeSubscriptions()
                .collect(SizeSubscriptionCollector(this@ProductCardViewModel))
        }

        launchCoroutine {
            // This is a read-then-write of the stored count, so each ViewModel creation writes the
            // count plus one: a stored 3 becomes setMode(4).
            productRepository.setMode(productRepository.getCount() + 1)
        }
    }

    /**
     * Within the first coroutine the render state is set before loading begins. The in-app lookup
     * runs in its own coroutine in parallel with the load.
     */
    fun init(id: Int, categories: String, renderState: ProductRenderUiState = ProductRenderUiState.ALL) {
        launchCoroutine {
            updateUiState { copy(renderState = renderState) }
            // This resolves to the private two-argument CoroutineScope.init extension, so its
            // async loads become children of this launched coroutine.
            init(id, categories)
        }
        launchCoroutine { GetInApp(this@ProductCardViewModel) }
    }

    fun openSubscriptionSuccessDialog(source: String) {
        launchCoroutine { OpenSubscriptionSuccessDialogAction(this@ProductCardViewModel, source)() }
    }

    fun subscriptionDialogShown() {
        // Resets rendering to NOTHING and clears the success flag in one update, so the dialog is
        // not shown again on the next collect.
        launchCoroutine { updateUiState { copy(renderState = ProductRenderUiState.NOTHING, isSuccessSubscriptionShow = false) } }
    }

    fun reloadProductCardSizes(productId: Int, categories: String) {
        // coroutineScope makes the launched coroutine wait for any children the action starts, and
        // a failure in one of them cancels the rest.
        launchCoroutine { coroutineScope { ReloadProductCardSizesAction(this@ProductCardViewModel, productId, categories)(this) } }
    }

    /**
     * The block runs in async on the given scope. Under structured concurrency its exception
     * surfaces on await and also cancels that scope.
     */
    private fun getAdditionalBlockProductsDeferred(
        coroutineScope: CoroutineScope,
        block: suspend () -> Unit
    ): Deferred<Unit> {
        return coroutineScope.async {
            block.invoke()
        }
    }

    /**
     * Products are mapped in set order. getListPair(article) supplies first as the position and
     * second as the list name, with null turned into "". A pair of (2, null) gives position 2 and
     * listName "".
     */
    fun buildProductsAnalytic(products: LinkedHashSet<ProductShort>): ProductFullListAnalytic {
        return ProductFullListAnalytic(
            items = products.map { product ->
                sharedAnalyticsRepository.getListPair(product.article).run {
                    product.toProductAnalyticInfo(position = first, listName = second.orEmpty())
                }
            }
        )
    }

    /**
     * MutableStateFlow.update retries the lambda when another update lands between its read and
     * its compare-and-set. The block can therefore run more than once, and any side effect inside
     * it can repeat.
     */
    suspend fun updateUiState(block: suspend ProductUiState.() -> ProductUiState) {
        mutableUiState.update {
            val newUiState = block.invoke(it)
            val product = newUiState.productResult.getData()
            // The first matching branch wins. A product with isCncAvailable false, offline
            // shipment true and preorder true gives OFFLINE. SUBSCRIBED or SUBSCRIBE is chosen
            // only when none of the three availability flags is set.
            val productButtonStatus = when {
                // A missing product still produces ADD_TO_CART, so the state is never left without
                // a button value.
                product == null -> ProductButtonUiState.ADD_TO_CART
                product.isCncAvailable -> ProductButtonUiState.ADD_TO_CART // ADD_TO_CART
                product.isOfflineShipmentAvailable -> ProductButtonUiState.OFFLINE // OFFLINE
                product.isPreorderAvailable -> ProductButtonUiState.MAKE_PREORDER // MAKE_PREORDER
                product.selectedSize?.inSubscriptions == true -> ProductButtonUiState.SUBSCRIBED // SUBSCRIBED
                else -> ProductButtonUiState.SUBSCRIBE // SUBSCRIBE
            }
            newUiState.copy(buttonState = productButtonStatus)
        }
    }

    fun openProduct(product: ProductShort, bottomNavigationStack: String) {
        // Tracking runs in a separate coroutine, so the navigation below happens right away
        // without waiting for analytics.
        launchCoroutine {
            sharedAnalyticsRepository.getListPair(product.article).run {
                sharedAnalyticsRepository.trackListProduct(
                    product.toProductAnalyticInfo(position = first, listName = second.orEmpty())
                )
            }
        }

        // A product without images gets an empty previewUrl.
        navigate(
            ProductCardNavigator.previewNavigation(
                bottomNavigationStack = bottomNavigationStack,
                previewUrl = product.images.firstOrNull()?.url.orEmpty(),
                productId = product.id,
                isNavigate = false
            )
        )
    }

    fun openSizeTutorial(bottomNavigationStack: String) {
        launchCoroutine {
            // contactItems is read from the state snapshot taken when the coroutine runs.
            val navigationItems = uiState.value.contactItems

            // Without a loaded product the tutorial is not opened and nothing is reported.
            val product = getCurrentProduct() ?: return@launchCoroutine

            val tutorialModel = SizeTutorial(
                sizes = sizeTable?.sizes,
                measurements = sizeTable?.measurements,
                contactItems = navigationItems,
                productShortInfoAnalytic = product.toShortInfoAnalytic()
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
        // This runs on the caller's thread. The third formatting argument is always null here.
        val title = sharedAnalyticsRepository.formatListTitle(resourcesRepository, type, null)
        sharedAnalyticsRepository.trackListType(product.article, type, title)
    }

    fun addToWishlistAnalytic(product: ProductOffer, sourceType: SourceType) {
        launchCoroutine {
            AddToWishlistAnalytic(product, this@ProductCardViewModel, sourceType)
        }
    }

    /**
     * This returns null whenever the current productResult holds no data, for example before
     * loading has finished.
     */
    fun getCurrentProduct(): ProductFull? {
        return uiState.value.productResult.getData()
    }

    internal suspend fun synchronizeSelectedSizeWithSubscriptionState(isSubscribed: Boolean) {
        updateUiState {
            // With no product the state is returned unchanged, although updateUiState still
            // recomputes buttonState.
            val product = productResult.getData() ?: return@updateUiState this
            copy(
                productResult = product.copy(selectedSize = product.selectedSize?.copy(inSubscriptions = isSubscribed)).wrap(),
                renderState = ProductRenderUiState.BUTTONS
            )
        }
    }

    fun openSizeSelection(bottomNavigationStack: String) {
        // Without a loaded product this returns before any navigation.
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
                    productSizeUiState = sizeInfo,
                    sourceId = selectedSizeId ?: 0
                )
            )
        )

        openSizeSelection(product)
    }

    fun toggleWishlist(product: ProductShort) {
        // The requested action is the inverse of the current flag, so a product with inWishlist
        // false is sent as an add.
        val add = product.inWishlist.not()
        wishlistEventDelegate.updateWishlist(add, product)
    }

    fun openCart() {
        // Analytics are sent before navigation, in the same call.
        openCartAnalytic()

        navigate(NavigationCommand.ToCommand(ProductCartDirections()))
    }

    fun openCollaboration() {
        // A product without collaboration data, or no product at all, leads to no navigation.
        val collaboration = getCurrentProduct()?.collaboration ?: return
        navigate(
            NavigationCommand.ToCommand(
                ProductCollaborationDirections(
                    collaborationInfo = collaboration
                )
            )
        )
    }

    /**
     * The product, rating and the four related blocks are started with async before the first
     * await. contacts is fetched on this coroutine while they run. Only product and allLook are
     * awaited before the final update, and the remaining deferreds are passed on unresolved.
     */
    private suspend fun CoroutineScope.init(
        productId: Int,
        productKey: String,
    ) {
        // The state is written once before the loads start and once after the product arrives.
        updateUiState { init1_1(this) }

        val parentScope = this
        // with keeps the same receiver, so every async below is still a child of the scope that
        // called init, and one failing load cancels its siblings.
        with(parentScope) {
            val productDeferred = async { getProductDeferred1(productId, productKey) }
            val ratingProductDeferred = async { getProductRatingDeferred1(productId) }
            val contacts = contactsRepository.getContactItems()

            val accompanimentProductsDeferred =
                async { GetAdditionalBlockProductsDeferred { productRepository.fetchPaymentTypes(productId) } }
            val allLookProductsDeferred =
                async { GetAdditionalBlockProductsDeferred { productRepository.loadItems(productId) } }
            val fashionProductsDeferred =
                async { GetAdditionalBlockProductsDeferred { productRepository.fetchItems(productId) } }
            val recentlyViewedProductsDeferred =
                async { GetAdditionalBlockProductsDeferred { productRepository.loadHistory(productId) } }

            val product = productDeferred.await()
            val allLook = allLookProductsDeferred.await()

            // Each regular image is wrapped with the REGULAR state. When there is no product or no
            // image list, the result is an empty list.
            val photos = product.getData()?.regularImages?.map { image ->
                PhotoUiState(photo = image, state = PhotoState.REGULAR)
            } ?: emptyList()

            // the rating and remaining blocks are awaited while the state is being built
            updateUiState {
                init1_2(
                    this,
                    ratingProductDeferred,
                    accompanimentProductsDeferred,
                    fashionProductsDeferred,
                    recentlyViewedProductsDeferred,
                    product,
                    allLook,
                    contacts,
                    photos,
                )
            }
        }
    }

    internal fun updateIsBottomSheetOnboardingShown() {
        viewModelScope.launch {
            updateUiState {
                // The cache is cleared inside the update block, so a retried update clears it
                // again before isEnabled is read.
                productRepository.clearCache()
                copy(
                    isBottomSheetOnboardingShown = productRepository.isEnabled(),
                )
            }
        }
    }

    internal fun updateIsCollaborationShown() {
        viewModelScope.launch {
            updateUiState {
                // The repository gets the new value, not the old one: when isCollaborationShown is
                // false, setEnabled(true) is written and the flag becomes true.
                productRepository.setEnabled(!isCollaborationShown)
                copy(
                    isCollaborationShown = !isCollaborationShown,
                )
            }
        }
    }

    private fun viewAnalytic() {
        viewModelScope.launch {
            // The product_card string resource is used as the list id.
            val name = resourcesRepository.getString(R.string.product_card)
            sharedAnalyticsRepository.trackListId(name)
        }
    }

    private fun viewDetailsAnalytic() {
        viewModelScope.launch {
            // Without a loaded product no impression is tracked.
            val product = getCurrentProduct() ?: return@launch
            val analytic = product.toShortInfoAnalytic()
            productCardAnalyticsRepository.trackProductImpression(analytic)
        }
    }

    internal fun viewProductDigineticaAnalytic(
        product: ProductFull,
        screen: String,
        category: String,
        source: String,
    ) {
        viewModelScope.launch {
            // The event carries the product's availability, id and title together with the
            // caller's screen, category and source.
            digineticaAnalyticsRepository.sendFlaggedEvent(
                screenName = screen,
                categoryId = category,
                categorySource = source,
                inStock = product.isAvailable,
                productId = product.id,
                productName = product.title,
            )
            // The render state goes back to NOTHING only after the event call returns.
            updateUiState { copy(renderState = ProductRenderUiState.NOTHING) }
        }
    }

    companion object {
        private const val FULL_ANALYTIC_COMMAND = 5
    }
}
