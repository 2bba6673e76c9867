/*
 * Keeps the gift card screen's state: it loads gift card info and recently viewed products into
 * LiveData, checks a custom sum against the loaded limits, and navigates to the buy form with the
 * chosen data. Loading info also seeds the UI state with the first design and sum, so
 * proceedWithCertificate and validateCustomSum read values that loadGiftCardInfo set. A wishlist
 * flow collected from init keeps the recent products' inWishlist flags in step with wishlist
 * changes.
 */
package com.dornedex.presentation.catalog.giftcard

import androidx.lifecycle.MutableLiveData

import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.giftcard.GiftCardInfo
import com.dornedex.data.model.giftcard.GiftCardInfoUiState
import com.dornedex.data.model.giftcard.GiftCardSelectedData
import com.dornedex.data.model.product.ProductShort
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.repository.CategoryRepository
import com.dornedex.domain.repository.GiftCardRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionStorage
import com.dornedex.domain.repository.WishListRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.extensions.formatPrice
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.SingleLiveEvent
import com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate

import java.io.Serializable

class GiftCardViewModel(
    private val destinations: GiftCardDestinations,
    private val giftCardRepository: GiftCardRepository,
    private val catalogRepository: CategoryRepository,
    private val firebaseAnalyticsManager: AnalyticsTracker,
    private val resourcesRepository: ResourcesRepository,
    val sessionRepository: SessionStorage,
    private val wishListRepository: WishListRepository,
    private val sharedAnalyticsRepository: ListAnalytics,
    val wishlistEventViewModelDelegateImpl: WishlistViewModelDelegate,
) : BaseViewModel() {

    private val _giftCardInfo = MutableLiveData<Resource<GiftCardInfo>>()
    val giftCardInfo: MutableLiveData<Resource<GiftCardInfo>> = _giftCardInfo

    private val _giftCardState = MutableLiveData<GiftCardInfoUiState>()
    val giftCardState: MutableLiveData<GiftCardInfoUiState> = _giftCardState

    private val _recentProducts = MutableLiveData<Resource<List<ProductShort>>>()
    val recentProducts: MutableLiveData<Resource<List<ProductShort>>> = _recentProducts

    /**
     * One-shot error texts set by validateCustomSum when a sum falls outside the limits.
     */
    private val _errorMessage = SingleLiveEvent<String>()
    val errorMessage: SingleLiveEvent<String> = _errorMessage

    /**
     * Written on every validateCustomSum call; true only for a non-null sum inside the limits.
     */
    private val _sumValid = MutableLiveData<Boolean>()
    val sumValid: MutableLiveData<Boolean> = _sumValid

    private val _message = SingleLiveEvent<String>()
    val message = _message

    /**
     * Each wishlist emission is applied to the recent products held at that moment; while
     * recentProducts has no value, the emission changes nothing.
     */
    init {
        launchCoroutine {
            wishListRepository.getWishListFlow()
                .collect { wishlistHashMap ->
                    recentProducts.value?.getData()?.map {
                        // The map is keyed by product id as a string; products missing from it
                        // keep their current flag.
                        val change = wishlistHashMap[it.id.toString()]
                        change?.let { inWishlist -> it.copy(inWishlist = inWishlist) } ?: it
                    }?.let { productList ->
                        _recentProducts.value = Resource.Success(productList)
                    }
                }
        }
    }

    fun proceedWithCertificate(bottomNavigationStack: String) {
        val giftCardInfo =_giftCardInfo.value?.getData()
        val giftCardState = _giftCardState.value
        // With no UI state yet, 0 is logged as the amount, while the selected data below carries a
        // null sum.
        val sum = giftCardState?.selectedSum ?: 0
        launchCoroutine {
            firebaseAnalyticsManager.logBuyCertificate(sum.toLong())
        }
        val selectedSum = giftCardState?.selectedSum
        val selectedDesign = giftCardState?.selectedDesign
        // Missing info gives empty option lists rather than null.
        val sendOptions = giftCardInfo?.sendOptions ?: emptyList()
        val sendTimeOptions = giftCardInfo?.sendTimeOptions ?: emptyList()
        val paymentTypes = giftCardInfo?.paymentTypes ?: emptyList()
        val giftCardSelectedData = GiftCardSelectedData(
            selectedDesign,
            selectedSum,
            sendOptions,
            sendTimeOptions,
            paymentTypes
        )
        navigate(NavigationCommand.ToCommand(ActionGiftCardFragmentToGiftCardBuyFormFragment(giftCardSelectedData, bottomNavigationStack)))
    }

    fun validateCustomSum(sum: Int?) {
        // Both limits fall back to 0 before info loads, so then only a sum of 0 passes. Example:
        // with minSum 500 and maxSum 50000, a sum of 300 posts the formatted minimum error and
        // sumValid becomes false.
        val minLimit = _giftCardInfo.value?.getData()?.limitsSum?.minSum ?: 0
        val maxLimit = _giftCardInfo.value?.getData()?.limitsSum?.maxSum ?: 0
        if (sum != null) {
            when {
                sum < minLimit -> _errorMessage.setValue(resourcesRepository.getFormattedString(R.string.gift_card_error_limit_min, minLimit.toLong().formatPrice()))
                sum > maxLimit -> _errorMessage.setValue(resourcesRepository.getFormattedString(R.string.gift_card_error_limit_max, maxLimit.toLong().formatPrice()))
            }
        }
        // A null sum posts no message, yet still sets false, since a nullable Int is never in the
        // range.
        _sumValid.value = sum in minLimit..maxLimit
    }

    /**
     * Fetches the screens and posts an initial UI state built from the first design and the first
     * available sum's type and amount, with nulls when those lists are empty; postValue allows
     * this to run off the main thread.
     */
    suspend fun getGiftCardInfo(): GiftCardInfo {
        return giftCardRepository.getGiftCardScreens().also {
            val design = it.designs.firstOrNull()
            val sumType = it.availableSums.firstOrNull()?.type
            val custom = it.availableSums.firstOrNull()?.sum
            _giftCardState.postValue(GiftCardInfoUiState(design, sumType, it.designs, it.availableSums, custom, custom, description = it.descriptionText))
        }
    }

    /** The screen's loads: the info into [giftCardInfo], the recently watched into [recentProducts]. */
    fun loadGiftCardInfo() = launchLoadData(_giftCardInfo) { getGiftCardInfo() }

    /**
     * Publishes through launchLoadData into recentProducts, the value the wishlist collector later
     * rewrites.
     */
    fun loadRecentProducts() = launchLoadData(_recentProducts) { catalogRepository.getLastSearchedProducts() }

    fun getShareText(): String = resourcesRepository.getString(R.string.gift_card_title)

    /**
     * Copies into an ArrayList so the result can be returned as Serializable, which the List
     * interface does not guarantee.
     */
    suspend fun getRecentWatchedProduct(): Serializable {
        return ArrayList(catalogRepository.getLastSearchedProducts())
    }

    /**
     * Reports the screen title string as the list id to list analytics.
     */
    fun viewAnalytic() {
        launchCoroutine {
            resourcesRepository.getString(R.string.gift_card_title)
                .let { sharedAnalyticsRepository.trackListId(it) }
        }
    }
}
