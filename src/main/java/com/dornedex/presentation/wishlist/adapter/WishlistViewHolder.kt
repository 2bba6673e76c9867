/*
 * Holds one wishlist row: BindingViewHolder inflates item_wish_list, and createBinding builds
 * WishlistItemBinding by hand, checking each child view in a fixed order. The holder also stores
 * the four callbacks the adapter passes in, so the adapter's bind code can reach them through the
 * holder. A missing view ends construction of the binding with an exception that names that view.
 */
package com.dornedex.presentation.wishlist.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.dornedex.R
import com.dornedex.data.model.product.ProductShort
import com.dornedex.databinding.WishlistItemBinding
import com.dornedex.presentation.base.BindingViewHolder

class WishlistViewHolder(
    parent: ViewGroup,
    val click: (ProductShort) -> Unit,
    val onLikeClick: (Boolean, ProductShort) -> Unit,
    val onProductActionClick: (ProductShort) -> Unit,
    val showOnScreen: (ProductShort) -> Unit,
) : BindingViewHolder<WishlistItemBinding>(parent, R.layout.item_wish_list) {

    // Looks up every child view; the first missing one is reported by its resource name
    override fun createBinding(view: View): WishlistItemBinding {
        // id is set before each lookup, so when a lookup returns null it still names the view that
        // failed; if imageViewHeart is absent, id is R.id.imageViewHeart at the throw.
        var id = R.id.buttonViewProductAction
        // The nullable cast only allows null; a view of another type under this id throws
        // ClassCastException instead of the exception below.
        val buttonViewProductAction = ViewBindings.findChildViewById<View>(view, R.id.buttonViewProductAction) as MaterialButton?
        if (buttonViewProductAction != null) {
            id = R.id.buttonViewProductActionOutline
            val buttonViewProductActionOutline = ViewBindings.findChildViewById<View>(view, R.id.buttonViewProductActionOutline) as MaterialButton?
            if (buttonViewProductActionOutline != null) {
                id = R.id.imageViewHeart
                val imageViewHeart = ViewBindings.findChildViewById<View>(view, R.id.imageViewHeart) as ImageView?
                if (imageViewHeart != null) {
                    id = R.id.imageViewProduct
                    val imageViewProduct = ViewBindings.findChildViewById<View>(view, R.id.imageViewProduct) as ImageView?
                    if (imageViewProduct != null) {
                        id = R.id.textViewPrice
                        val textViewPrice = ViewBindings.findChildViewById<View>(view, R.id.textViewPrice) as TextView?
                        if (textViewPrice != null) {
                            id = R.id.textViewTag
                            val textViewTag = ViewBindings.findChildViewById<View>(view, R.id.textViewTag) as TextView?
                            if (textViewTag != null) {
                                id = R.id.textViewTitle
                                val textViewTitle = ViewBindings.findChildViewById<View>(view, R.id.textViewTitle) as TextView?
                                if (textViewTitle != null) {
                                    // The root must be a ConstraintLayout, or this cast throws
                                    // before the binding is built.
                                    return WishlistItemBinding(
                                        view as ConstraintLayout,
                                        buttonViewProductAction,
                                        buttonViewProductActionOutline,
                                        imageViewHeart,
                                        imageViewProduct,
                                        textViewPrice,
                                        textViewTag,
                                        textViewTitle
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName yields the full
        // package:type/entry name used in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
