/*
 * Shows sort options as a list of SortViewHolder rows, with list updates diffed by
 * ItemDiffCallback. Every row shares the single sortClick callback. A partial rebind carrying
 * UPDATE_SORTS_PAYLOAD refreshes only the radio button's checked state and keeps the title and
 * click listener already bound.
 */
package com.dornedex.presentation.catalog.filters.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.data.model.filters.FilterSortProperty
import com.dornedex.extensions.ItemDiffCallback

/**
 * Adapter for displaying filter sort list items.
 * @param sortClick Is performing when sort item has been clicked.
 */
class SortAdapter(
    private val sortClick: (FilterSortProperty) -> Unit
) : ListAdapter<FilterSortProperty, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * The view type is ignored, so every row is a SortViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SortViewHolder(parent, sortClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SortViewHolder).bindSort(currentList[position])
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        val viewHolder = holder as SortViewHolder
        // With an empty payload list, the elvis runs the full bind through super, and its Unit
        // result becomes payload.
        val payload = payloads.getOrNull(0) ?: super.onBindViewHolder(holder, position, payloads)
        // A position beyond currentList leaves the row untouched.
        val sortProperty = currentList.getOrNull(position) ?: return
        when (payload) {
            UPDATE_SORTS_PAYLOAD -> {
                viewHolder.updateSort(sortProperty)
            }
            else -> {
                // Any payload other than UPDATE_SORTS_PAYLOAD falls back to the full bind through
                // super.
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    companion object {
        /**
         * A change payload must equal this string for the checked-state-only refresh to be used.
         */
        const val UPDATE_SORTS_PAYLOAD = "update_sorts_payload"
    }
}
