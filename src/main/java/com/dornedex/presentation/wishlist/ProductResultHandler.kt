/*
 * Turns the result of a product sizes request into the next wish list step. When isSingleElement
 * rejects the returned sizes, it opens the size picker for the current product. Otherwise the
 * first size picks a ProductActionType, and that action is either emitted as an event or, when it
 * maps to an order type, passed to openOneSizeAction. A failure shows a snackbar with its error
 * message, and a loading result has no effect.
 */
package com.dornedex.presentation.wishlist

import com.dornedex.data.remote.response.product.ProductFullResponse.Companion.isSingleElement
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.ActionGlobalSelectSizeBottomFragment
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.order.OrderType
import com.dornedex.data.model.product.ProductActionType
import com.dornedex.data.model.product.ProductSize
import com.dornedex.data.model.product.ui.ProductSizeInfo
import com.dornedex.data.remote.response.product.ProductFullResponse
import com.dornedex.presentation.base.NavigationCommand

class ProductResultHandler(
    private val fragment: WishListFragment,
    private val viewModel: WishListViewModel
) : (Resource<List<ProductSize>>) -> Unit {

    /**
     * Inside run, this and an unqualified viewModel refer to the fragment's members. So
     * currentProduct and navigate go through the fragment's view model, while the handler's own
     * viewModel is reached through this@ProductResultHandler.
     */
    override fun invoke(resource: Resource<List<ProductSize>>) { fragment.run {
        if (resource !is Resource.Loading && resource !is Resource.Failure) {
            if (resource is Resource.Success) {
                when {
                    !resource.data.isSingleElement() -> {
                        val source = navArgs.bottomNavigationStack
                        // With no current product, the picker is not opened and this result is
                        // dropped.
                        this.viewModel.currentProduct?.let { product ->
                            val productSizeInfo = ProductSizeInfo(
                                product.sizes,
                                product.discountPrice,
                                !product.sizes.isSingleElement(),
                                ""
                            )
                            this.viewModel.navigate(
                                NavigationCommand.ToCommand(
                                    ActionGlobalSelectSizeBottomFragment(source, productSizeInfo, 0L)
                                )
                            )
                        }
                    }
                    else -> resource.data.getOrNull(0)?.let { productSize ->
                        val productAction = when {
                            // The checks run in order and the first match wins: a size with
                            // isOfflineShipment and balance 0 gets MAKE_OFFLINE_SHIPMENT, and a
                            // size with balance 0 and isCnc gets ADD_TO_SUBSCRIBE rather than
                            // ADD_TO_CART.
                            productSize.isOfflineShipment -> ProductActionType.MAKE_OFFLINE_SHIPMENT
                            productSize.balance <= 0 -> ProductActionType.ADD_TO_SUBSCRIBE
                            productSize.isCnc -> ProductActionType.ADD_TO_CART
                            productSize.isPreorder -> ProductActionType.MAKE_PREORDER
                            else -> ProductActionType.ADD_TO_CART
                        }
                        // Order type follows the declaration order of ProductActionType
                        val orderType = when (productAction.ordinal) {
                            // Any ordinal outside 0 to 3 reaches the else branch and throws
                            // NoWhenBranchMatchedException.
                            0 -> OrderType.ORDER
                            1 -> null
                            2 -> OrderType.PREORDER
                            3 -> OrderType.CLICK_COLLECT
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val handlerViewModel = this@ProductResultHandler.viewModel
                        // A null order type sends the action to mutableActionEvents with tryEmit,
                        // and its result is ignored. Any other type runs openOneSizeAction with
                        // the size, the type and the action inside launchCoroutine.
                        when (orderType) {
                            null -> handlerViewModel.mutableActionEvents.tryEmit(productAction)
                            else -> handlerViewModel.launchCoroutine(block = {
                                handlerViewModel.openOneSizeAction(
                                    size = productSize,
                                    orderType = orderType,
                                    actionType = productAction
                                )
                            })
                        }
                    }
                }
            }
        }
        // This runs after the success handling for every resource, and only Failure has an effect:
        // a snackbar with -1 and the error's message.
        when (resource) {
            is Resource.Loading -> Unit
            is Resource.Failure -> showSnackbar(-1, resource.error.message)
            is Resource.Success -> Unit
            else -> Unit
        }
    } }
}
