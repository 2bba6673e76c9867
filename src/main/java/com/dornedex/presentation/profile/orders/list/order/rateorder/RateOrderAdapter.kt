/*
 * Shows a list of rate reasons, each with a title and a check icon that is visible only for the
 * selected reason. Taps flow from the row's click listener to the holder's itemClick, which gets
 * the holder's current position. The lambda built in onCreateViewHolder maps that position back to
 * a RateReason through getItem and passes it to itemClickListener. ItemDiffCallback decides how
 * submitted lists are diffed.
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.data.model.RateReason
import com.dornedex.databinding.ItemRateOrderImproveBinding
import com.dornedex.extensions.ItemDiffCallback

class RateOrderAdapter(
    private val itemClickListener: (RateReason) -> Unit
) : ListAdapter<RateReason, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RateOrderViewHolder
        val binding = viewHolder.binding as ItemRateOrderImproveBinding
        val item = getItem(position)
        binding.apply {
            titleText.text = item.title
            icon.isVisible = item.isSelected
            root.setOnClickListener {
                // Passes the holder's current position at tap time, which the lambda in
                // onCreateViewHolder turns back into an item with getItem.
                val currentPosition = viewHolder.adapterPosition
                // adapterPosition is NO_POSITION while the holder is not bound to an item, for
                // example after its item was removed, so getItem is never called with it.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    viewHolder.itemClick.invoke(currentPosition)
                }
            }
        }
    }

    /**
     * Every view type gets the same holder, so all rows use the one item layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = RateOrderViewHolder(parent) { position ->
        itemClickListener(getItem(position))
    }
}
