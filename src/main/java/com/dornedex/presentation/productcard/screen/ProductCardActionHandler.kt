/*
 * Handles two kinds of values for a ProductCardFragment, chosen by mode. Mode 0 takes an icons
 * Resource and updates the toolbar cart icon and its badge. Any other mode takes a ProductShort,
 * logs analytics and toggles the product in the wishlist. During a cart update, the badge number
 * and the icon are set at once, while attaching or detaching the badge waits for a laid-out
 * toolbar, either through a ToolbarLayoutListener or a posted call.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.R
import com.dornedex.data.model.analytics.SourceType
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.icon.Icons
import com.dornedex.data.model.product.ProductShort
import com.google.android.material.badge.BadgeUtils
import kotlin.NoWhenBranchMatchedException

class ProductCardActionHandler(
    val mode: Int,
    val fragment: ProductCardFragment
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The cast throws if mode 0 gets anything but a non-null Resource.
                val resource = value as Resource<*>
                val companion = ProductCardFragment.Companion
                // Loading and Failure leave the cart badge untouched, and any subtype other than
                // Success (Idle) throws.
                if (resource !is Resource.Loading && resource !is Resource.Failure) {
                    if (resource is Resource.Success) {
                        val icons = resource.data as Icons
                        val cartIcon = icons.cart
                        val currentBinding = fragment.binding
                        // A Success with no cart entry changes nothing.
                        if (cartIcon != null) {
                            val isMarkedWithPromocode = cartIcon.marked
                            // A null count shows as 0.
                            fragment.badgeDrawable.number = cartIcon.count ?: 0
                            val toolbar = currentBinding.toolbar
                            val cartMenuItem = toolbar.menu.findItem(R.id.open_cart)
                            cartMenuItem?.setIcon(
                                if (isMarkedWithPromocode) R.drawable.ic_cart_cut else R.drawable.ic_cart
                            )
                            // Badge placement needs the toolbar's final layout, so a toolbar that
                            // is not yet laid out, or has a layout pending, hands the work to a
                            // layout-change listener.
                            if (!toolbar.isLaidOut || toolbar.isLayoutRequested) {
                                toolbar.addOnLayoutChangeListener(
                                    ToolbarLayoutListener(cartIcon, fragment, currentBinding)
                                )
                            } else if (isMarkedWithPromocode) {
                                val badge = fragment.badgeDrawable
                                // The badge is shown only when the cart is marked, and attaching
                                // it is posted to the toolbar's message queue instead of running
                                // inline.
                                toolbar.post { BadgeUtils.attachBadgeDrawable(badge, toolbar, R.id.open_cart) }
                            } else {
                                BadgeUtils.detachBadgeDrawable(fragment.badgeDrawable, toolbar, R.id.open_cart)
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
                fragment.viewModel.addToWishlistAnalytic(product, SourceType.RECOMMEND_BLOCK)
                fragment.viewModel.toggleWishlist(product)
            }
        }
    }
}
