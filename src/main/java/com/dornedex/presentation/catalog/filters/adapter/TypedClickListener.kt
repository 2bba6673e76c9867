/*
 * One View.OnClickListener class shared by several screens. Each instance stores an integer kind,
 * the object that owns the callback, and an argument captured when the listener was made. onClick
 * casts both owner and argument to the types that kind requires, then forwards the click. Because
 * of this, a single class can serve view holders, an adapter, a dialog fragment and a snackbar.
 */
package com.dornedex.presentation.catalog.filters.adapter

import android.view.View
import com.dornedex.data.model.ReasonGroup
import com.dornedex.data.model.cart.CartItem
import com.dornedex.data.model.cart.ui.CartItemClickType
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.inapp.InApp
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.profile.ProfileItem
import com.dornedex.data.model.search.ui.SearchItemUi
import com.dornedex.presentation.base.DispatchingFunction1
import com.dornedex.presentation.catalog.search.adapter.TextIconViewHolder
import com.dornedex.presentation.dialogs.inapp.InAppDialogFragment
import com.dornedex.presentation.profile.adapter.ProfileItemAdapter
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.adapter.ReasonGroupViewHolder
import com.dornedex.presentation.shoppingcart.adapter.ShoppingCartItemViewHolder
import com.dornedex.presentation.views.customsnackbar.AdvancedSnackbar
import com.dornedex.presentation.wishlist.adapter.WishlistViewHolder
import ru.evtatia.sdk.kassa.payments.contract.U0
import ru.evtatia.sdk.kassa.payments.contract.o0
import ru.evtatia.sdk.kassa.payments.model.G

/**
 * Click listener that hands the click to one of several owners, chosen by [kind],
 * passing along the captured [arg].
 */
class TypedClickListener(
    val kind: Int,
    val owner: Any,
    val arg: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The kind must agree with the types of owner and arg when the listener is built; a
        // mismatch only shows up on click, as a ClassCastException.
        when (kind) {
            0 -> (owner as FilterViewHolder).onItemClick(arg as Filter)
            1 -> (owner as TextIconViewHolder).onSearchItemClick(arg as SearchItemUi)
            2 -> (owner as InAppDialogFragment).handleButtonAction(arg as InApp)
            3 -> (owner as ProfileItemAdapter.CountryLocationViewHolder).itemClickListener(arg as ProfileItem.CountryLocation)
            4 -> (owner as ReasonGroupViewHolder).onClick(arg as ReasonGroup)
            // Kind 5 always reports a REMOVE click, so it fits only a cart item's remove control.
            5 -> (owner as ShoppingCartItemViewHolder).clickListener(arg as CartItem, CartItemClickType.REMOVE)
            6 -> (owner as DispatchingFunction1).invoke(arg as AdvancedSnackbar)
            7 -> (owner as WishlistViewHolder).let { holder ->
                val item = arg as ProductShort
                // The requested wishlist state is the opposite of the current one: an item already
                // in the wishlist is sent false.
                holder.onLikeClick(!item.inWishlist, item)
            }
            else -> U0.g(owner as U0).h(o0(G(arg as String)))
        }
    }
}
