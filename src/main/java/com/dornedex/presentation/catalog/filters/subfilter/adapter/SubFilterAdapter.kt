/*
 * Shows filter properties as a diffed list of rows, each with a title and an optional color
 * swatch. A full bind fills the title and swatch, then lets the view holder apply the selection
 * state. A bind with the selection payload reapplies only that state and leaves title and colors
 * as they are. Every created holder gets itemClick for its row clicks.
 */
package com.dornedex.presentation.catalog.filters.subfilter.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.data.model.filters.FilterProperty
import com.dornedex.databinding.ColorSelectItemBinding
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.extensions.setBackgroundHex

class SubFilterAdapter(
    val itemClick: (FilterProperty) -> Unit
) : ListAdapter<FilterProperty, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SubFilterViewHolder(parent, itemClick)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SubFilterViewHolder
        val item = getItem(position)

        val binding = viewHolder.binding as ColorSelectItemBinding

        binding.textViewTitle.text = item.title
        val colorHash = item.colorHash
        binding.imageViewItemColor.apply {
            // The swatch root, border and color view are shown only for a colorHash with visible
            // characters; null or whitespace hides all three and skips the background calls.
            this.root.isVisible = !colorHash.isNullOrBlank()
            this.imageViewBorder.isVisible = !colorHash.isNullOrBlank()
            this.imageViewColor.isVisible = !colorHash.isNullOrBlank()

            if (!colorHash.isNullOrBlank()) {
                this.imageViewColor.setBackgroundHex(colorHash)
                this.imageViewBorder.setBackgroundHex(colorHash)
            }
        }

        viewHolder.bindProperty(item)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,position: Int,payloads: MutableList<Any>) {
        val viewHolder = holder as SubFilterViewHolder
        // Only the first payload is read; with no payload, super falls back to the full
        // two-argument bind.
        val payload = payloads.getOrNull(0) ?: run {
            super.onBindViewHolder(viewHolder, position, payloads)
            return
        }

        // A position outside currentList returns without binding; any payload other than the
        // selection one takes the full bind through super.
        val item = currentList.getOrNull(position) ?: return
        if (payload == "filter_property_select_payload") {
            viewHolder.bindProperty(item)
        } else {
            super.onBindViewHolder(viewHolder, position, payloads)
        }
    }
}
