/*
 * Shows a titled list of products on the landing page and keeps each row's scroll position across
 * rebinds. At construction the inner RecyclerView gets the margin_8 spacing decoration and the
 * LandingProductAdapter. Each showProducts call rewires the item and like clicks to the
 * constructor callbacks and submits the list. It then restores the layout-manager state saved
 * under the row title in SavedStateStore, or scrolls to the start. Finally it swaps in a fresh
 * ScrollPositionSaver so later scrolling is recorded.
 */
package com.dornedex.presentation.landing.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import androidx.navigation.C
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.data.model.landing.LandingItem
import com.dornedex.data.model.product.ProductShort
import com.dornedex.databinding.RecyclerTextBinding
import com.dornedex.extensions.addSpacingDecoration
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.landing.adapter.product.LandingProductAdapter
import com.dornedex.utils.ScrollPositionSaver
import com.dornedex.utils.SavedStateStore

class ProductsViewHolder(
    parent: ViewGroup,
    val onItemClick: (product: ProductShort) -> Unit,
    val onLikeClick: (product: ProductShort) -> Unit,
    private val scrollStateHolder: SavedStateStore
) : BindingViewHolder<RecyclerTextBinding>(parent, R.layout.item_landing_products) {

    private val adapter : LandingProductAdapter by lazy { LandingProductAdapter() }

    /**
     * The listener attached by the previous showProducts call, kept so it can be detached before a
     * new one is added; null until the first bind.
     */
    private var scrollSaver: RecyclerView.OnScrollListener? = null

    init {
        binding.recyclerViewProducts.addSpacingDecoration(R.dimen.margin_8)
        binding.recyclerViewProducts.adapter = adapter
    }

    override fun createBinding(view: View): RecyclerTextBinding {
        // id tracks the lookup in progress, so the thrown message names the first missing child:
        // if recyclerViewProducts exists but textViewTitle does not, the error reports
        // textViewTitle.
        var id = R.id.recyclerViewProducts
        val recyclerView = ViewBindings.findChildViewById<View>(itemView, R.id.recyclerViewProducts) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.textViewTitle
            val textView = ViewBindings.findChildViewById<View>(itemView, R.id.textViewTitle) as TextView?
            if (textView != null) {
                return RecyclerTextBinding(itemView as LinearLayoutCompat, recyclerView, textView)
            }
        }
        val resourceName = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun showProducts(products: LandingItem.Products) {
        adapter.apply {
            // Set on every bind, so the adapter always forwards clicks to this holder's
            // onItemClick and onLikeClick.
            itemClickListener = { onItemClick(it) }
            likeClickListener = { onLikeClick(it) }
            submitList(products.products)
        }

        val recyclerView = binding.recyclerViewProducts
        val scrollKeyProvider = C(products, 8)
        val state = scrollStateHolder
        // Restore the saved scroll position of this row, or start from the first item
        val key = products.title
        // Without a title there is no key, so neither restore nor reset happens and the list keeps
        // whatever position the recycled view had.
        if (key != null) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager != null) {
                val savedState = state.savedParcelables[key]
                if (savedState != null) {
                    layoutManager.onRestoreInstanceState(savedState)
                } else {
                    // Resetting matters when a holder is recycled: without it, a row with no saved
                    // state would open at the offset left by the previous row.
                    layoutManager.scrollToPosition(0)
                }
                // The title is removed from pendingKeys whether the state was restored or reset.
                state.pendingKeys.remove(key)
            }
        }
        // Remove the old saver first; otherwise each rebind would add another listener, and all of
        // them would keep recording on scroll.
        scrollSaver?.let { recyclerView.removeOnScrollListener(it) }
        scrollSaver = ScrollPositionSaver(state, scrollKeyProvider).also {
            recyclerView.addOnScrollListener(it)
        }
    }
}
