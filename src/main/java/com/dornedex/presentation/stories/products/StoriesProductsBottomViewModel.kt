/*
 * Backs a bottom sheet of products taken from one story. getProducts loads the story, keeps its
 * title for analytics and returns the requested products in the order of the given ids. Two
 * collectors started in init rewrite the products value whenever the wishlist or the subscription
 * state changes. The analytics methods tag events with the story title that getProducts stores, so
 * they should run after it. The navigation methods open the size sheet or the product graph.
 */
package com.dornedex.presentation.stories.products

import com.dornedex.ActionGlobalProductGraph
import com.dornedex.ActionGlobalSelectSizeBottomFragment
import com.dornedex.data.model.analytics.ListProductStatic
import com.dornedex.data.model.product.ProductActionType
import com.dornedex.data.model.product.ui.ProductSizeInfo
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.data.model.analytics.SourceType
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ProductIdentity
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.toProductAnalyticInfo
import com.dornedex.data.model.product.toProductListAnalytic
import com.dornedex.domain.analytics.AnalyticsEventLogger
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.analytics.AnalyticsUserTracker
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.StoriesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.SingleLiveEvent
import com.dornedex.presentation.profile.subscriptions.delegate.SubscriptionEventViewModelDelegateImpl
import com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class StoriesProductsBottomViewModel(
    private val storiesRepository: StoriesRepository,
    private val destinations: ProductsDestinationRepository,
    private val firebaseAnalyticsManager: AnalyticsTracker,
    private val resourcesRepository: ResourcesRepository,
    private val appsFlyerAnalyticsManager: AnalyticsUserTracker,
    private val appMetricaRepository: AnalyticsEventLogger,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val wishlistEventViewModelDelegateImpl: WishlistViewModelDelegate,
    private val subscriptionEventViewModelDelegateImpl: SubscriptionEventViewModelDelegateImpl
) : BaseViewModel() {

    /**
     * Only collectors inside this class write it; products exposes the same object read-side.
     */
    private val productsState = SingleLiveEvent<Resource<List<ProductShort>>>()
    val products: SingleLiveEvent<Resource<List<ProductShort>>> = productsState

    /**
     * One extra buffer slot with DROP_OLDEST means an emit never suspends; a newer event replaces
     * the pending one when the slot is full.
     */
    val productsEvents = MutableSharedFlow<Any>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val productsEventsFlow = productsEvents.asSharedFlow()

    /**
     * Set by openSizeSelection; the subscription collector replaces it with a copy carrying fresh
     * size states.
     */
    private var selectedProduct: ProductShort? = null

    /**
     * Filled by getProducts with the story title and passed as the story id in every analytics
     * call below.
     */
    private var analyticsStoriesId: String = ""

    val wishlistDelegate: WishlistViewModelDelegate get() = wishlistEventViewModelDelegateImpl

    init {
        launchCoroutine {
            // Each wishlist emission is merged into the current list by the delegate; a null
            // result leaves products unchanged.
            wishlistEventViewModelDelegateImpl.wishListRepository.getWishListFlow().collect { wishlistLatestState ->
                val updatedList = wishlistEventViewModelDelegateImpl.synchronizeWithWishlistProducts(
                    productsState.value?.data,
                    wishlistLatestState = wishlistLatestState
                )

                updatedList?.let { productsState.setValue(Resource.Success(it)) }
            }
        }

        launchCoroutine {
            subscriptionEventViewModelDelegateImpl.subscriptionsRepository.observeSubscriptions().collect { subscriptionLatestState ->
                productsState.value?.data?.let {
                    // Every product's sizes are rebuilt from the latest subscription state; when
                    // no list is held yet, the emission is ignored.
                    val updatedProducts = it.map { product ->
                        val updatedSubscriptionStates = subscriptionEventViewModelDelegateImpl.applySubscriptionStates(
                            sizes = product.productSizes,
                            subscriptionLatestState = subscriptionLatestState
                        )
                        // selectedProduct is a separate copy, so it must be matched by id and
                        // updated here or it would keep stale subscription states.
                        if (selectedProduct?.id == product.id) {
                            selectedProduct = selectedProduct?.copy(productSizes = updatedSubscriptionStates)
                        }
                        product.copy(productSizes = updatedSubscriptionStates)
                    }
                    productsState.setValue(Resource.Success(updatedProducts))
                }
            }
        }
    }

    /**
     * The list title is formatted from the HISTORY type, the story title and the caller's title,
     * then tracked against the product's article.
     */
    fun trackProductHistory(product: ProductShort, listTitle: String) {
        val listProductStatic = ListProductStatic.HISTORY
        val formatedListTitle = sharedAnalyticsRepository.formatListTitle(
            resourcesRepository,
            listProductStatic,
            analyticsStoriesId,
            listTitle
        )
        sharedAnalyticsRepository.trackListType(product.article, listProductStatic, formatedListTitle)
    }

    fun addToWishlistAnalytics(identity: ProductIdentity) {
        launchCoroutine {
            // Ids are compared as strings. The product must already show inWishlist, so nothing is
            // logged if the list has not yet picked up the addition.
            val addedProduct = productsState.value?.data?.firstOrNull {
                it.id.toString() == identity.id.toString() && it.inWishlist
            }

            addedProduct?.let { product ->
                val (listProduct, listTitlePrefix) = sharedAnalyticsRepository.getListPair(product.article)
                val addedProductListAnalytic =
                    product.toProductListAnalytic(listProduct, listTitlePrefix.orEmpty())
                sharedAnalyticsRepository.trackListSource(
                    addedProductListAnalytic,
                    SourceType.LOOKBOOK
                )
            }
        }
    }

    fun clickProductAnalytic(productIndex: Int, productId: Int) {
        launchCoroutine {
            // -1 stands for no position and becomes an empty place; index 3 is sent as "3".
            val place = if (productIndex == -1) "" else productIndex.toString()

            // AnalyticsEventLogger has no story event; the other two log the product tap.
            firebaseAnalyticsManager.logStoryItemsOnPhotoTap(analyticsStoriesId, productId.toString(), place)
            appsFlyerAnalyticsManager.logTap(productId.toString(), analyticsStoriesId)
        }
    }

    fun showProductsAnalytic(productIndex: Int, productId: Int) {
        launchCoroutine {
            val place = if (productIndex == -1) "" else productIndex.toString()

            // Same place rule as clickProductAnalytic, but logs a show and an open instead of a
            // tap.
            firebaseAnalyticsManager.logStoryItemsOnPhotoShow(analyticsStoriesId, productId.toString(), place)
            appsFlyerAnalyticsManager.logOpen(productId.toString(), analyticsStoriesId)
        }
    }

    /**
     * Example: productIds [7, 3] and story products with ids 3, 5, 7. The filter keeps 3 and 7,
     * the index map is {7→0, 3→1}, so the result is 7, 3. Ids missing from the story are skipped.
     * If an id repeats, associate keeps its last index.
     */
    suspend fun getProducts(storiesId: Int, productIds: IntArray): List<ProductShort> {
        val story = storiesRepository.getStory(storiesId)
        this.analyticsStoriesId = story.title

        // Position of each id in productIds, used to keep that order
        val productIndexMap = productIds
            .withIndex()
            .associate { (index, id) -> id to index }

        return story.products
            .filter { product -> productIds.contains(product.id) }
            .sortedWith { product1, product2 ->
                compareValues(
                    productIndexMap[product1.id],
                    productIndexMap[product2.id]
                )
            }
    }

    /** The size sheet adds the chosen size to the cart; the sheet reports it when that answers. */
    fun openSizeSelection(bottomNavigationStack: String, product: ProductShort) {
        // Remembered so later subscription updates can refresh this product's sizes.
        selectedProduct = product
        navigate(
            NavigationCommand.ToCommand(
                ActionGlobalSelectSizeBottomFragment(
                    bottomNavigationStack = bottomNavigationStack,
                    productSizeUiState = ProductSizeInfo(product.productSizes, product.discountPrice, false, ""),
                    sourceId = 0
                )
            )
        )
    }

    fun openProductCard(bottomNavigationStack: String, product: ProductShort) {
        navigate(
            NavigationCommand.ToCommand(
                ActionGlobalProductGraph(product.id, bottomNavigationStack, "", 0L, product.images.firstOrNull()?.url.orEmpty())
            )
        )
        // Navigation comes first; the analytics call then runs in its own coroutine.
        openProductCard(product)
    }

    fun openProductCard(product: ProductShort) {
        launchCoroutine {
            // The list context comes from the product's article; a null prefix is sent as an empty
            // string.
            val (listProduct, listTitlePrefix) = sharedAnalyticsRepository.getListPair(product.article)
            val openedProductAnalytic = product.toProductAnalyticInfo(
                listProduct,
                listTitlePrefix.orEmpty()
            )
            sharedAnalyticsRepository.trackListProduct(openedProductAnalytic)
        }
    }
}
