/*
 * Shows delivery intervals as checkbox rows in a RecyclerView. ListAdapter uses ItemDiffCallback
 * to work out which rows changed between submitted lists. Every row is a CheckboxItemViewHolder
 * that carries the click callback given to the adapter.
 */
package com.dornedex.presentation.order.address.intervals.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.data.model.delivery.DeliveryInterval
import com.dornedex.databinding.SortOptionBinding
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.catalog.filters.adapter.ClickDispatcher

class IntervalAdapter(
    private val onItemClick: (DeliveryInterval) -> Unit,
) : ListAdapter<DeliveryInterval, RecyclerView.ViewHolder>(ItemDiffCallback<DeliveryInterval>()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds this type; adding a second
        // view type would make it throw here.
        holder as CheckboxItemViewHolder
        val item = getItem(position)
        with(holder.binding as SortOptionBinding) {
            // The checked state is reset from the model on every bind, so a recycled row never
            // keeps the previous item's tick.
            checkBox.isChecked = item.isSelected
            labelText.text = item.title

            // The listener is replaced on each bind so that it always refers to the row's current
            // item.
            root.setOnClickListener(ClickDispatcher(2, holder, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored because every row uses the same layout.
        return CheckboxItemViewHolder(parent, onItemClick)
    }

}
