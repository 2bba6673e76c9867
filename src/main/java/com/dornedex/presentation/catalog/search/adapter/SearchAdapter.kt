/*
 * Drives the mixed search results list. Each SearchItemUi reports its layoutId, and that id serves
 * as the view type: it picks the holder class in onCreateViewHolder and decides how
 * onBindViewHolder fills it. The click callbacks passed in are handed to the holders that need
 * them. Partial updates carrying "update_products_payload" only resubmit a product row's list.
 * Attach and detach events are forwarded so product rows hold their inner adapter only while
 * visible.
 */
package com.dornedex.presentation.catalog.search.adapter

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.R
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.search.SearchTap
import com.dornedex.data.model.search.ui.SearchItemUi
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.base.adapters.ProductPreviewAdapter
import com.dornedex.presentation.catalog.filters.adapter.TypedClickListener

class SearchAdapter(
    val onTapClick: (SearchTap) -> Unit,
    val onSearchItemClick: (SearchItemUi) -> Unit,
    val onProductClick: (ProductShort) -> Unit,
    val onLikeClick: (ProductShort) -> Unit,
) : ListAdapter<SearchItemUi, BindingViewHolder<*>>(
    ItemDiffCallback()
) {

    /**
     * An item whose layoutId is R.layout.item_search_button yields a ButtonViewHolder. A layoutId
     * not listed in onCreateViewHolder throws IllegalStateException when the holder is created.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return when (viewType) {
            // The header layout id is passed through because HeaderViewHolder takes its layout as
            // a parameter.
            R.layout.item_search_header -> HeaderViewHolder(parent, viewType)
            R.layout.item_search_taps_list -> SearchTapsListHolder(parent, onTapClick)
            R.layout.item_search_products -> ProductsViewHolder(
                parent,
                onProductClick = onProductClick,
                onLikeClick = onLikeClick
            )
            R.layout.item_search_text_icon, R.layout.item_search_text_icon, R.layout.item_search_text_icon -> TextIconViewHolder(
                parent,
                onSearchItemClick,
            )
            R.layout.item_search_button -> ButtonViewHolder(parent, onSearchItemClick)
            else -> throw IllegalStateException("SearchAdapter unknown viewType")
        }
    }

    /**
     * Each branch casts the item to the subtype its holder expects, so an item whose layoutId does
     * not match its subtype throws ClassCastException.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        if (holder is HeaderViewHolder) {
            val header = currentList[position] as SearchItemUi.Header
            holder.binding.primaryText.text = header.title
            return
        }
        if (holder is SearchTapsListHolder) {
            val tapList = currentList[position] as SearchItemUi.TapList
            holder.adapter.submitList(tapList.taps)
            return
        }
        if (holder is ProductsViewHolder) {
            val product = currentList[position] as SearchItemUi.Product
            holder.binding.textView.text = product.title
            (holder.productsAdapter.value as ProductPreviewAdapter).submitList(product.productList)
            return
        }
        if (holder is TextIconViewHolder) {
            val item = currentList[position] as SearchItemUi
            val binding = holder.binding
            // Only Suggestion, Category and RecentUserInput are accepted, and any other item
            // throws.
            val drawable = when (item) {
                is SearchItemUi.Suggestion -> AppCompatResources.getDrawable(holder.context, item.startIconRes)
                is SearchItemUi.Category -> AppCompatResources.getDrawable(holder.context, item.startIconRes)
                is SearchItemUi.RecentUserInput -> AppCompatResources.getDrawable(holder.context, item.startIconRes)
                else -> throw IllegalStateException("There is no such search item.")
            }
            binding.imageView.setImageDrawable(drawable)
            binding.textView.text = when (item) {
                is SearchItemUi.Suggestion -> item.textHighlight
                is SearchItemUi.Category -> item.textHighlight
                is SearchItemUi.RecentUserInput -> item.textHighlight
                else -> throw IllegalStateException("There is no such search item.")
            }
            // The listener is rebuilt on every bind, so it carries the current item rather than
            // one from a recycled row.
            binding.rootLayout.setOnClickListener(TypedClickListener(1, holder, item))
            return
        }
        if (holder is ButtonViewHolder) {
            val button = currentList[position] as SearchItemUi.Button
            val binding = holder.binding
            binding.actionButton.text = holder.context.getString(R.string.search_see_all, button.title)
            // The lambda captures this bind's button item, so a recycled holder reports the item
            // it now shows.
            binding.actionButton.setOnClickListener { holder.onSearchItemClick(button) }
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, the base class runs the full two-argument bind.
        val payload = payloads.getOrNull(0) ?: return super.onBindViewHolder(
            holder,
            position,
            payloads
        )

        // A position past the current list is ignored.
        val itemSearch = currentList.getOrNull(position) ?: return
        when (holder) {
            is ProductsViewHolder -> {
                // Only the first payload is checked, and the title is left unchanged. Any other
                // payload falls back to a full bind.
                when (payload) {
                    "update_products_payload" -> {
                        itemSearch as SearchItemUi.Product
                        (holder.productsAdapter.value as ProductPreviewAdapter).submitList(itemSearch.productList)
                    }
                    else -> super.onBindViewHolder(holder, position, payloads)
                }
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder<*>) {
        // Lets product rows attach their inner adapter only while on screen.
        holder.onBind()
    }

    override fun onViewDetachedFromWindow(holder: BindingViewHolder<*>) {
        holder.onUnbind()
    }
}
