/*
 * Callback object whose behaviour depends on kind. Kind 0 treats the argument as a link string and
 * asks the fragment's view model to open it in a Chrome tab. Any other kind treats it as a
 * ProductShort, reports it under CART_YOU_LIKE and records it.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.analytics.ListProductStatic
import com.dornedex.data.model.product.ProductShort
import com.dornedex.presentation.base.NavigationCommand

class ProductCardCallbacks(
    private val fragment: ProductCardFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The casts below throw if the argument does not match kind, for example a ProductShort
        // passed with kind 0.
        when (kind) {
            0 -> {
                fragment.viewModel.navigate(NavigationCommand.ChromeTabCommand(p1 as String))
            }
            else -> {
                (p1 as ProductShort).let {
                    fragment.viewModel.sendProductAnalytic(it, ListProductStatic.CART_YOU_LIKE)
                    fragment.viewModel.analyticsProducts.add(it)
                }
            }
        }
    }
}
