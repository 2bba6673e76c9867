/*
 * Routes two-argument callbacks to one of several screens. kind picks the branch, and each branch
 * casts the fragment and both arguments to the types it expects, so a mismatch throws
 * ClassCastException. Every branch returns Unit. Kind 0 applies the end of a filter range, kind 1
 * clears the search query, and any kind above 3 or below 0 updates the wishlist from a membership
 * flag and a product.
 */
package com.dornedex.presentation.catalog.filters

import android.os.Bundle
import com.dornedex.data.model.filters.FilterType
import com.dornedex.data.model.product.ProductShort
import com.dornedex.presentation.base.BaseFragment
import com.dornedex.presentation.catalog.search.CatalogSearchFragment
import com.dornedex.presentation.profile.orders.list.OrdersListFragment
import com.dornedex.presentation.shoppingcart.CartFragment
import com.dornedex.presentation.wishlist.WishListFragment
import com.dornedex.presentation.wishlist.WishListViewModel

class FragmentEventDispatcher(
    private val fragment: BaseFragment,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val filterFragment = fragment as FilterFragment
                val type = p1 as FilterType
                val isVisible = p2 as Boolean
                // The branch acts only when p2 is false; with true it does nothing. It moves focus
                // to the root before the range end for the FilterType in p1 is applied.
                if (!isVisible) {
                    filterFragment.binding.root.requestFocus()
                    filterFragment.filterViewModel.applyRangeEnd(type)
                }
                Unit
            }
            1 -> {
                val searchFragment = fragment as CatalogSearchFragment
                searchFragment.searchViewModel.submitQuery("")
                Unit
            }
            // The orders list and the cart register these results with listeners of their own in
            // this version; nothing is left for these kinds to do.
            2 -> {
                fragment as OrdersListFragment
                p1 as String
                p2 as Bundle
                Unit
            }
            3 -> {
                fragment as CartFragment
                p1 as String
                p2 as Bundle
                Unit
            }
            else -> {
                val wishListFragment = fragment as WishListFragment
                val isInWishList = p1 as Boolean
                val product = p2 as ProductShort
                val model: WishListViewModel = wishListFragment.viewModel
                model.wishlistViewModelDelegateImpl.updateWishlist(isInWishList, product)
                Unit
            }
        }
    }
}
