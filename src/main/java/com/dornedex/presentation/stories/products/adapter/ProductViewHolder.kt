/*
 * Holds one story product row. The constructor stores the three callbacks under function types,
 * attaches a colour list adapter and sets the preview image width, and createBinding looks up the
 * row's child views. ProductsAdapter later reads the binding, colorAdapter and callbacks when it
 * binds an item, so they are set up once per holder and reused across rebinds.
 */
package com.dornedex.presentation.stories.products.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.dornedex.R
import com.dornedex.data.model.product.ProductShort
import com.dornedex.databinding.ActionsListBinding
import com.dornedex.extensions.dpToPx
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.base.adapters.ProductColorAdapter
import com.dornedex.presentation.stories.products.ProductClickHandler
import com.dornedex.presentation.stories.products.ProductResultHandler
import com.dornedex.presentation.views.SpacingDecoration

class ProductViewHolder(
    parent: ViewGroup,
    click: ProductClickHandler,
    onLikeClick: ProductResultHandler,
    onAddToCartClick: (ProductShort) -> Unit,
) : BindingViewHolder<ActionsListBinding>(parent, R.layout.item_story_product) {

    /**
     * ProductClickHandler is exposed as a plain product callback, so callers invoke it without
     * depending on its type.
     */
    val onProductClick: (ProductShort) -> Unit = click

    /**
     * ProductResultHandler is an (Any, Any) -> Unit, which Kotlin accepts as a (Boolean,
     * ProductShort) -> Unit because function parameters are contravariant. Calling this runs
     * ProductResultHandler.invoke, which for kind 0 casts the Boolean to the wishlist flag and the
     * value to the product.
     */
    val onLikeClick: (Boolean, ProductShort) -> Unit = onLikeClick

    val onAddToCartClick: (ProductShort) -> Unit = onAddToCartClick

    /**
     * One colour adapter per holder; ProductsAdapter submits the bound item's colour list to it on
     * each bind.
     */
    val colorAdapter = ProductColorAdapter()

    init {
        with(binding) {
            recyclerView.adapter = colorAdapter
            // Added once here rather than on bind, since item decorations accumulate if added
            // repeatedly to the same RecyclerView.
            recyclerView.addItemDecoration(SpacingDecoration(R.dimen.margin_6))
            image.updateLayoutParams<ViewGroup.LayoutParams> {
                width = 64.dpToPx(context)
            }
        }
    }

    // Looks up every child view of item_story_product and fails with the missing view's resource name.
    override fun createBinding(view: View): ActionsListBinding {
        // id always holds the view currently being looked up, so when a lookup returns null the
        // code falls through to the throw with that id. For example, if imageViewProductPreview is
        // absent, id is R.id.imageViewProductPreview and the message names it.
        var id = R.id.buttonProductAddToCart
        val buttonProductAddToCart = ViewBindings.findChildViewById<View>(view, R.id.buttonProductAddToCart) as MaterialButton?
        if (buttonProductAddToCart != null) {
            id = R.id.buttonViewAddToWishList
            val buttonViewAddToWishList = ViewBindings.findChildViewById<View>(view, R.id.buttonViewAddToWishList) as MaterialButton?
            if (buttonViewAddToWishList != null) {
                id = R.id.imageViewProductPreview
                val imageViewProductPreview = ViewBindings.findChildViewById<View>(view, R.id.imageViewProductPreview) as ImageView?
                if (imageViewProductPreview != null) {
                    id = R.id.recyclerViewColors
                    val recyclerViewColors = ViewBindings.findChildViewById<View>(view, R.id.recyclerViewColors) as RecyclerView?
                    if (recyclerViewColors != null) {
                        id = R.id.textViewProductPrice
                        val textViewProductPrice = ViewBindings.findChildViewById<View>(view, R.id.textViewProductPrice) as TextView?
                        if (textViewProductPrice != null) {
                            id = R.id.textViewProductTag
                            val textViewProductTag = ViewBindings.findChildViewById<View>(view, R.id.textViewProductTag) as TextView?
                            if (textViewProductTag != null) {
                                id = R.id.textViewProductTitle
                                val textViewProductTitle = ViewBindings.findChildViewById<View>(view, R.id.textViewProductTitle) as TextView?
                                if (textViewProductTitle != null) {
                                    // Reached only when all seven lookups succeed. The root cast
                                    // throws ClassCastException, not the NullPointerException
                                    // below, if the layout's root is not a ConstraintLayout.
                                    return ActionsListBinding(
                                        view as ConstraintLayout,
                                        buttonProductAddToCart,
                                        buttonViewAddToWishList,
                                        imageViewProductPreview,
                                        recyclerViewColors,
                                        textViewProductPrice,
                                        textViewProductTag,
                                        textViewProductTitle
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
