package com.dornedex.presentation.productcard.screen

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornedex.R
import com.dornedex.data.model.product.ProductFull
import com.dornedex.data.model.product.toShortInfoAnalytic
import com.dornedex.data.model.product.ui.ProductRenderUiState
import com.dornedex.domain.repository.PaymentPreferences
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.domain.repository.analytics.ProductAnalytics
import com.dornedex.domain.repository.analytics.SuspendableEventSender
import kotlinx.coroutines.launch

class ProductCardViewModel(

    private val productRepository: PaymentPreferences,

    private val productCardAnalyticsRepository: ProductAnalytics,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val digineticaAnalyticsRepository: SuspendableEventSender,

    private val resourcesRepository: Resources,
) : ViewModel() {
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
}
