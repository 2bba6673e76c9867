package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ProductFull
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.ui.PhotoUiState
import com.dornedex.data.model.product.ui.ProductUiState
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.ProductRating
import kotlinx.coroutines.Deferred

// Arguments are written in the order the deferred results are awaited.
internal suspend fun ProductCardViewModel.init1_2(
    state: ProductUiState,
    getProductRatingDeferred: Deferred<ProductRating?>,
    getSimilarProductsDeferred: Deferred<List<ProductShort>>,
    getCrossSellingProductsDeferred: Deferred<List<ProductShort>>,
    getUpSellingProductsDeferred: Deferred<List<ProductShort>>,
    product: Resource<ProductFull>,
    recentProducts: List<ProductShort>,
    paymentContacts: List<ContactItem>,
    photos: List<PhotoUiState>
) = state.copy(
    productResult = product,
    totalRating = getProductRatingDeferred.await(),
    accompanimentProducts = getSimilarProductsDeferred.await(),
    fashionProducts = getCrossSellingProductsDeferred.await(),
    recentlyViewedProducts = getUpSellingProductsDeferred.await(),
    allLookProducts = recentProducts,
    contactItems = paymentContacts,
    isCollaborationShown = productRepository.isReady(),
    photoUiStates = photos,
    isBottomSheetOnboardingShown = productRepository.isEnabled()
)
