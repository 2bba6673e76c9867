package com.dornedex.presentation.productcard.screen

import com.dornedex.R
import com.dornedex.data.model.analytics.SourceType
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.icon.Icons
import com.dornedex.data.model.product.ProductShort
import kotlin.NoWhenBranchMatchedException

/**
 * One callback shared by two observers. Mode 0 handles the icons resource; any other mode handles
 * a wishlist tap on a recommended product.
 */
class ProductCardActionHandler(
    val mode: Int,
    val fragment: ProductCardFragment
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val resource = value as Resource<*>
                val companion = ProductCardFragment.Companion
                // Loading and Failure2 leave the cart badge untouched, Failure is ignored too, and
                // any other resource subtype throws.
                if (resource !is Resource.Loading && resource !is Resource.Failure) {
                    if (resource is Resource.Success) {
                        val icons = resource.data as Icons
                        val cartIcon = icons.cart
                        val currentBinding = fragment.getViewBinding()
                        if (cartIcon != null) {
                            val isMarkedWithPromocode = cartIcon.marked
                            // A missing count shows as 0 on the badge.
                            fragment.getBadgeDrawable().j(cartIcon.count ?: 0)
                            val toolbar = currentBinding.toolbarProduct
                            val cartMenuItem = toolbar.menu.findItem(R.id.open_cart)
                            cartMenuItem?.setIcon(
                                if (isMarkedWithPromocode) R.drawable.ic_cart_cut else R.drawable.ic_cart
                            )
                            // Until the toolbar has been laid out, badge placement waits for a
                            // layout pass through the listener.
                            if (!toolbar.isLaidOut || toolbar.isLayoutRequested) {
                                toolbar.addOnLayoutChangeListener(
                                    ToolbarLayoutListener(cartIcon, fragment, currentBinding)
                                )
                            } else if (isMarkedWithPromocode) {
                                val badge = fragment.getBadgeDrawable()
                                toolbar.post(com.google.android.material.badge.b_2(toolbar, badge))
                            } else {
                                com.google.android.material.badge.f.c(toolbar, fragment.getBadgeDrawable())
                            }
                        }
                    } else if (resource !is Resource.Failure) {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            else -> {
                val product = value as ProductShort
                val companion = ProductCardFragment.Companion
                // The analytics event is recorded before the toggle, with the recommend block as
                // its source.
                fragment.getViewModel().addToWishlistAnalytic(product, SourceType.RECOMMEND_BLOCK)
                fragment.getViewModel().toggleWishlist(product)
            }
        }
    }
}
