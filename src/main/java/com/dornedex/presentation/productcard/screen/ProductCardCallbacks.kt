package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.analytics.ListProductStatic
import com.dornedex.data.model.product.ProductShort
import com.dornedex.extensions.openLink

/**
 * kind 0 treats the argument as a link String; any other value treats it as a ProductShort. A
 * wrong type throws ClassCastException.
 */
class ProductCardCallbacks(
    private val fragment: ProductCardFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (p1 as String).let {
                    // No link opens while the fragment has no activity.
                    fragment.activity?.openLink(
                        it
                    )
                }
            }
            else -> {
                (p1 as ProductShort).let {
                    fragment.viewModel.sendProductClickAnalytic(it, ListProductStatic.CART_YOU_LIKE)
                    fragment.viewModel.analyticsProducts.add(it)
                }
            }
        }
    }
}
