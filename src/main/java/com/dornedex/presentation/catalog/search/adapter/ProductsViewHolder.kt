/*
 * Row holder for a titled product list nested inside the search list. Its inner
 * ProductPreviewAdapter is created lazily on first use and filled by SearchAdapter on bind. The
 * adapter is attached to the inner RecyclerView only while the row is on screen, through onBind
 * and onUnbind, which SearchAdapter's attach and detach callbacks call.
 */
package com.dornedex.presentation.catalog.search.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.dornedex.data.model.product.ProductShort
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.databinding.LinearRecyclerTextBinding
import com.dornedex.extensions.addSpacingDecoration
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.base.adapters.ProductPreviewAdapter

class ProductsViewHolder(
    parent: ViewGroup,
    onProductClick: (ProductShort) -> Unit,
    onLikeClick: (ProductShort) -> Unit,
) : BindingViewHolder<LinearRecyclerTextBinding>(parent, R.layout.item_search_products) {

    /**
     * Typed as Lazy<Any> and cast on use. SearchActionLambda mode 0 builds the adapter with both
     * click callbacks, once per holder.
     */
    val productsAdapter: Lazy<Any> = lazy(SearchActionLambda(0, onProductClick, onLikeClick))

    init {
        binding.recyclerViewProducts.addSpacingDecoration(R.dimen.margin_8)
    }

    // Binds the item views, failing with the id of the first missing one.
    override fun createBinding(view: View): LinearRecyclerTextBinding {
        var missingId = R.id.recyclerViewProducts
        val recyclerViewProducts = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerViewProducts)
        if (recyclerViewProducts != null) {
            missingId = R.id.textViewTitle
            val textViewTitle = ViewBindings.findChildViewById<TextView>(view, R.id.textViewTitle)
            if (textViewTitle != null) {
                return LinearRecyclerTextBinding(view as LinearLayout, recyclerViewProducts, textViewTitle)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBind() {
        // The same adapter is reused on every attach, so a list that SearchAdapter submitted
        // before attachment is shown.
        binding.recyclerViewProducts.adapter = productsAdapter.value as ProductPreviewAdapter
    }

    override fun onUnbind() {
        // Cleared when the row leaves the window. The adapter and its submitted list are kept for
        // the next attach.
        binding.recyclerViewProducts.adapter = null
    }
}
