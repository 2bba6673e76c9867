/*
 * Inflates item_shopping_cart_order through BindingViewHolder and holds the image width and click
 * callback that ShoppingCartItemAdapter reads while binding each row.
 */
package com.dornedex.presentation.shoppingcart.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.data.model.cart.CartItem
import com.dornedex.data.model.cart.ui.CartItemClickType
import com.dornedex.databinding.ItemShoppingCartOrderBinding
import com.dornedex.presentation.base.BindingViewHolder

class ShoppingCartItemViewHolder(
    parent: ViewGroup,
    val imageWidth: Int,
    val clickListener: (CartItem, CartItemClickType) -> Unit
) : BindingViewHolder<ViewBinding>(
    parent = parent,
    layoutRes = R.layout.item_shopping_cart_order,
) {
    /**
     * The return type is the general ViewBinding, so the adapter casts it back to
     * ItemShoppingCartOrderBinding.
     */
    override fun createBinding(view: View): ViewBinding {
        return ItemShoppingCartOrderBinding.bind(view)
    }
}
