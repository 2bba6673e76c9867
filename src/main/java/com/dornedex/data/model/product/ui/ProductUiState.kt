/*
 * A single immutable state for the product screen, gathering the product load result, render and
 * button states, related product lists, rating, contacts, photo states and one-shot flags. Every
 * field has a default, so a fresh instance describes a product still loading, with empty lists and
 * no rating. Because it is a data class, it is updated through copy with new values.
 */
package com.dornedex.data.model.product.ui

import com.dornedex.data.model.ProductRating
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ProductFull
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.settings.contact.ContactItem

data class ProductUiState(
    val productResult: Resource<ProductFull> = Resource.loading(),
    val renderState: ProductRenderUiState = ProductRenderUiState.NOTHING,
    val buttonState: ProductButtonUiState = ProductButtonUiState.ADD_TO_CART,
    val accompanimentProducts: List<ProductShort> = emptyList(),
    val allLookProducts: List<ProductShort> = emptyList(),
    val fashionProducts: List<ProductShort> = emptyList(),
    val recentlyViewedProducts: List<ProductShort> = emptyList(),
    val totalRating: ProductRating? = null,
    val contactItems: List<ContactItem> = emptyList(),
    val isWishlistButtonEnable: Boolean = true,
    val isSuccessSubscriptionShow: Boolean = false,
    val isCollaborationShown: Boolean = false,
    val photoUiStates: List<PhotoUiState> = emptyList(),
    val requestNotificationPermission: Boolean = false,
    val isBottomSheetOnboardingShown: Boolean = true,
    val isDigineticaAnalyticsEventSend: Boolean = false,
    val shouldMoveToTop: Boolean = false,
) {

    /**
     * True only when the list has a first photo whose state is PhotoState.ZOOM. An empty list
     * gives null, which is not ZOOM, so the result is false.
     */
    fun isFirstPhotoZoomed() =
        photoUiStates.firstOrNull()?.state == PhotoState.ZOOM

}
