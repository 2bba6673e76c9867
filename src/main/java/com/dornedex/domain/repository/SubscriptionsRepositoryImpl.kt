/*
 * Loads paged subscriptions from StoreApiService, turning each raw item into a SubscriptionItem
 * that pairs one chosen size with a short product. Adding and removing go to the server and then
 * record the outcome per key in a shared StateFlow map that observers collect. Paging and the map
 * are independent: getSubscriptions only maps the response.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.ScreenType
import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.product.ProductGoogleAdwords
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.ProductSize
import com.dornedex.data.model.product.SubscriptionItem
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.request.SubscriptionAddRequest
import com.dornedex.data.remote.response.image.ImageResponseMapper
import com.dornedex.data.remote.response.product.toProductColor
import com.dornedex.data.remote.response.product.toProductGoogleAdwords
import com.dornedex.data.remote.response.product.toProductTag
import com.dornedex.data.remote.response.product.toProductVideoVimeo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Keeps an in-memory subscribed/unsubscribed flag per key, published through observeSubscriptions; it
 * starts empty and is never filled from getSubscriptions.
 */
class SubscriptionsRepositoryImpl(private val apiService: StoreApiService) :
    SubscriptionRepository {
    /**
     * The key is the request barcode for additions and the id argument for removals; true means
     * subscribed, false unsubscribed, and a later call on the same key replaces the entry.
     */
    private val subscriptionsState = MutableStateFlow<Map<Long, Boolean>>(emptyMap())

    override fun observeSubscriptions(): StateFlow<Map<Long, Boolean>> = subscriptionsState.asStateFlow()

    /**
     * Arguments reach getSubscriptionsV2 as pageSize then page. A null response, result or items
     * list gives a null item list and total 0.
     */
    override suspend fun getSubscriptions(page: Int, pageSize: Int):
            LoadedPageData<SubscriptionItem> {
        val response = apiService.getSubscriptionsV2(pageSize, page)

        return LoadedPageData(response?.result?.items?.map { response ->
            requireNotNull(response)
            // An item without selectedItem also throws. Missing fields fall back to empty, zero or
            // false; isSelected and inCart are always false.
            val selectedItem = response.selectedItem?.let { selectedItem ->
                ProductSize(
                    sizeId = selectedItem.sizeId ?: "",
                    barcode = selectedItem.barcode ?: 0L,
                    inSubscriptions = selectedItem.inSubscriptions ?: false,
                    comment = selectedItem.comment ?: "",
                    balance = selectedItem.balance ?: 0,
                    isOfflineShipment = selectedItem.isOfflineShipment ?: false,
                    isCnc = selectedItem.isCncAvailable ?: false,
                    isSelected = false,
                    isPreorder = selectedItem.isPreorder ?: false,
                    inCart = false,
                )
                } ?: throw IllegalArgumentException("selected product is empty")
            // isCncAvailable and isOfflineShipmentAvailable come from the mapped size and share
            // its defaults, while isPreorderAvailable, balance and comment are read again from the
            // raw selectedItem. productSizes holds only the selected size.
            val product = ProductShort(
                    id = response.id ?: 0,
                    article = response.article ?: "",
                    title = response.title ?: "",
                    colors = response.colors?.map { colorsItem ->
                        colorsItem.toProductColor(null)
                    } ?: emptyList(),
                    discountPrice = response.discountPrice ?: 0,
                    price = response.price ?: 0,
                    tags = response.tags?.map { tags ->
                        tags.toProductTag()
                    } ?: listOf(),
                    screen = ScreenType.PRODUCT,
                    colorId = response.colorId ?: 0,
                    isAvailableTitle = response.isAvailableTitle ?: "",
                    isAvailable = response.isAvailable ?: false,
                    isAvailableOnline = response.isAvailableOnline ?: false,
                    isComingSoon = response.isComingSoon ?: false,
                    isPreorderAvailable = response.selectedItem?.isPreorder ?: false,
                    ga = response.ga?.toProductGoogleAdwords() ?: ProductGoogleAdwords(
                        "",
                        emptyList()
                    ),
                    video = response.video?.toProductVideoVimeo(),
                    productSizes = listOf(selectedItem),
                    preview = response.preview?.map {
                        ImageResponseMapper.map(it)
                    }?: emptyList(),
                    isAvailableInStores = response.isAvailableInStores ?: false,
                    inWishlist = response.inWishlist ?: false,
                    isCncAvailable = selectedItem.isCnc,
                    isOfflineShipmentAvailable = selectedItem.isOfflineShipment,
                    isAvailableColorText = null,
                    balance = response.selectedItem?.balance ?: 0,
                    comment = response.selectedItem?.comment ?: "",
                )
            // The same ProductSize object serves as selectedSize and as the only entry of
            // product.productSizes.
            return@map SubscriptionItem(
                selectedSize = selectedItem,
                product = product
            )
        } , total = response?.total ?: 0)
    }

    /**
     * Keyed by the request's barcode, while removeSubscription keys by its id, so the two only
     * touch the same entry when those values match.
     */
    override suspend fun addSubscription(subscriptionAddRequest: SubscriptionAddRequest) {
        // Only this call's change is kept here and merged into the map as it stands when the call
        // ends, so calls in flight together keep each other's changes.
        val subscriptions = mutableMapOf<Long, Boolean>()
        // On failure nothing is merged; StateFlow skips equal values, so collectors see nothing
        // and the exception still propagates.
        try {
            apiService.addSubscription(subscriptionAddRequest)
            // Reached only when the request returns without throwing.
            subscriptions[subscriptionAddRequest.barcode] = true
        } finally {
            // The map is published even when the request fails
            subscriptionsState.update { it + subscriptions }
        }
    }

    /**
     * Mirrors addSubscription: the id is recorded as false only after deleteSubscription returns,
     * and on failure the exception propagates with the map unchanged.
     */
    override suspend fun removeSubscription(id: Long) {
        val subscriptions = mutableMapOf<Long, Boolean>()
        try {
            apiService.deleteSubscription(id)
            subscriptions[id] = false
        } finally {
            // A removal leaves an explicit false rather than dropping the key: state {5=true}
            // becomes {5=false} after removing 5.
            subscriptionsState.update { it + subscriptions }
        }
    }
}
