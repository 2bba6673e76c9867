package com.dornedex.presentation.stories.products

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dornedex.data.model.product.ProductShort
import com.dornedex.presentation.wishlist.WishListFragment

// kind 0: like click on a story product; otherwise: size selection result for the wish list.
class ProductResultHandler(
    val fragment: Fragment,
    val kind: Int,
) : (Any, Any) -> Unit {
    override fun invoke(result: Any, value: Any) {
        when (kind) {
            0 -> {
                // The casts require kind 0 to be paired with a StoriesProductsBottomFragment, a
                // Boolean result and a ProductShort value; any other pairing throws
                // ClassCastException.
                fragment as StoriesProductsBottomFragment
                val addToWishList = result as Boolean
                val product = value as ProductShort

                // History is tracked before the toggle, and on every click whether the product is
                // being added or removed.
                fragment.viewModel.trackProductHistory(product, fragment.args.title ?: "")
                fragment.viewModel.wishlistDelegate.updateWishlist(addToWishList, product)
            }

            else -> {
                fragment as WishListFragment
                // Only checked as a String; a non-String throws, otherwise unused.
                result as String
                // A bundle without an action is silently ignored.
                fragment.viewModel.onSizeSelected(value as Bundle)
            }
        }
    }
}
