/*
 * Adapter that shows each SearchTap as a chip with its title and reports clicks on the chip root
 * through onTapClick. Every holder it creates is a SearchTapCallbacks, and that is what lets the
 * casts in onBindViewHolder hold.
 */
package com.dornedex.presentation.catalog.search.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.data.model.search.SearchTap
import com.dornedex.databinding.ChipPairBinding
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.base.BindingViewHolder

class SearchTapAdapter(
    private val onTapClick: (SearchTap) -> Unit,
): ListAdapter<SearchTap, BindingViewHolder<*>>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return SearchTapCallbacks(parent, onTapClick)
    }


    override fun onBindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int,
    ) {
        // This cast holds because onCreateViewHolder returns no other holder type.
        val holder = holder as SearchTapCallbacks
        val item = currentList[position]
        with(holder.binding as ChipPairBinding) {
            // The listener is set again on every bind so a recycled holder reports its current
            // item, not the one it showed before.
            rootView.setOnClickListener { holder.onSearchTapClick(item) }
            firstChip.text= item.title
        }
    }
}
