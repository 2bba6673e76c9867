/*
 * Keeps the size sheet's UI state in a StateFlow and the cart outcome as a one-shot event. State
 * changes made through updateUiState apply the caller's transform and then recompute the button
 * state from the chosen size. This keeps the button in step with the selection.
 */
package com.dornedex.presentation.productsize

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.cart.CartItem
import com.dornedex.data.model.order.OrderType
import com.dornedex.data.model.product.ui.ProductSelectSizeButtonState
import com.dornedex.data.model.product.ui.ProductSizeUiState
import com.dornedex.domain.repository.CartRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.SingleLiveEvent
import com.dornedex.presentation.profile.subscriptions.delegate.SubscriptionEventViewModelDelegateImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SelectSizeBottomViewModel(
  val shoppingCartRepository: CartRepository,
  val sharedAnalyticsRepository: ListAnalytics,
  val subscriptionViewModelDelegateImpl: SubscriptionEventViewModelDelegateImpl
) : BaseViewModel() {

    /**
     * Mutable source behind uiState. Readers should collect uiState, and writes should go through
     * updateUiState so that buttonUiState stays derived from the selection.
     */
    val uiStateFlow = MutableStateFlow(ProductSizeUiState())
    val uiState: StateFlow<ProductSizeUiState> = uiStateFlow.asStateFlow()

    var selectedSizeId: Long? = null

    /**
     * One-shot event carrying the order type and the cart items, exposed again as cartResult.
     */
    val mutableCartResult = SingleLiveEvent<Resource<Pair<OrderType, List<CartItem>>>>()
    val cartResult: SingleLiveEvent<Resource<Pair<OrderType, List<CartItem>>>> = mutableCartResult


    var selectedSizeName: String = ""

    suspend fun updateUiState(transform: suspend (ProductSizeUiState) -> ProductSizeUiState) {
        // update retries when another write happens at the same time, so transform may run more
        // than once and should have no side effects.
        uiStateFlow.update { current ->
            val new = transform(current)
            // Throws IllegalStateException if transform leaves no size selected, and in that case
            // the state is not changed.
            val selectedSize = checkNotNull(new.selectedSize)
            // Branch order matters. Stock with preorder wins over plain stock: balance 2 with
            // isPreorder gives MAKE_PREORDER. Balance 0 with isCnc still gives ADD_TO_CART.
            // Balance 0 with only isOfflineShipment gives MAKE_OFFLINE_SHIPMENT. Anything else
            // hides the button.
            new.copy(buttonUiState = when {
                selectedSize.balance > 0 && selectedSize.isPreorder -> ProductSelectSizeButtonState.MAKE_PREORDER
                selectedSize.balance > 0 -> ProductSelectSizeButtonState.ADD_TO_CART
                selectedSize.isCnc -> ProductSelectSizeButtonState.ADD_TO_CART
                selectedSize.isOfflineShipment -> ProductSelectSizeButtonState.MAKE_OFFLINE_SHIPMENT
                else -> ProductSelectSizeButtonState.HIDE
            })
        }
    }
}
