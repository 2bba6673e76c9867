/*
 * Holder for a row that contains a nested list of search taps. Its SearchTapAdapter is built
 * lazily, once per holder, with the click callback. It is attached to the row's RecyclerView on
 * bind and detached on unbind.
 */
package com.dornedex.presentation.catalog.search.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.data.model.search.SearchTap
import com.dornedex.databinding.LinearListBinding
import com.dornedex.presentation.base.BindingViewHolder

class SearchTapsListHolder(
    parent: ViewGroup,
    private val onSearchTapClick: (SearchTap) -> Unit
) : BindingViewHolder<LinearListBinding>(parent, R.layout.item_search_taps_list) {

    internal val adapter by lazy { SearchTapAdapter (onTapClick= onSearchTapClick) }

    override fun createBinding(view: View): LinearListBinding = LinearListBinding.bind(view)

    override fun onBind() {
        with((binding as LinearListBinding).recyclerView) {
            adapter = this@SearchTapsListHolder.adapter
        }
    }


    /**
     * Clearing the adapter lets the RecyclerView drop its views while the holder keeps the same
     * adapter for the next bind.
     */
    override fun onUnbind() {
        (binding as LinearListBinding).recyclerView.adapter = null
    }
}
