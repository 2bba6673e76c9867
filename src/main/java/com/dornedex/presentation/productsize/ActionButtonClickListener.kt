/*
 * Turns a click on the size sheet's action button into an add-to-cart call: the button state picks
 * the order type, and the selected size supplies the barcode. The cart response is passed on with
 * the order type, and the matching cart item is tracked for analytics.
 */
package com.dornedex.presentation.productsize

import android.view.View
import com.dornedex.data.model.order.OrderType
import com.dornedex.data.model.product.ProductItem.ProductItemUtils.toAnalyticsList
import com.dornedex.data.model.product.ui.ProductSelectSizeButtonState
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.data.remote.request.cart.CartRequest

class ActionButtonClickListener(
  private val fragment: SelectSizeBottomFragment
) : View.OnClickListener {

  override fun onClick(v: View?) {
    with(fragment.viewModel) {

      // With no selected size, or HIDE, the order type is null and the click does nothing.
      val orderType = when (uiStateFlow.value.selectedSize) {
        null -> null
        else -> when (uiStateFlow.value.buttonUiState) {
          ProductSelectSizeButtonState.ADD_TO_CART -> OrderType.ORDER
          ProductSelectSizeButtonState.MAKE_PREORDER -> OrderType.PREORDER
          ProductSelectSizeButtonState.MAKE_OFFLINE_SHIPMENT -> OrderType.CLICK_COLLECT
          ProductSelectSizeButtonState.HIDE -> null
        }
      }

      // The order type and the selected size must both be non-null; otherwise the click does
      // nothing.
      orderType?.let {
        uiStateFlow.value.selectedSize?.let { orderProduct ->
          launchLoadData(mutableCartResult) {
            // The barcode comes from the chosen size, and the source type and id come from the
            // view model's selectedSizeName and selectedSizeId.
            val cartRequest = CartRequest(
              selectedBarcode = orderProduct.barcode,
              sourceType = selectedSizeName,
              sourceId = selectedSizeId
            )
            val response = shoppingCartRepository.addToCart(cartRequest, it)
            // The block yields the order type paired with the cart response, which it returns
            // unchanged.
            Pair(it, response.run {
              // Only the first cart item whose size equals the currently selected size is tracked;
              // with no match, nothing is tracked.
              firstOrNull { listItem ->
                listItem.selectedSize == uiStateFlow.value.selectedSize
              }?.let { productItem ->
                launchCoroutine {
                  // Tracking runs in its own coroutine, so the block does not wait for it; a list
                  // type that is not a String becomes an empty string.
                  sharedAnalyticsRepository.trackListItem(
                    sharedAnalyticsRepository.getListPair(productItem.article)
                      .let { pair ->
                        productItem.toAnalyticsList(
                          pair.first,
                          when (val listType = pair.second) {
                            is String -> listType
                            else -> ""
                          }
                        )
                      },
                    // The add type is the order type's wire name, e.g. "order".
                    OrderType.serializer().descriptor.getElementName(it.ordinal)
                  )
                }
              }
              this
            })
          }
        }
      }
    }
  }
}
