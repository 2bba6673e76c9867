package com.dornedex.presentation.catalog.filters.adapter

import android.widget.CompoundButton
import com.dornedex.data.model.filters.Filter

/**
 * Listener that receive current in stock status and perform some action if it has been changed.
 * @constructor
 * @param filterStock Received filter.
 * @param holder [StockViewHolder] that contains checkbox view.
 */
class StockCheckListener(
    private val filterStock: Filter.FilterStock,
    private val holder: StockViewHolder
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // If the new state equals the stored selection, itemClick is skipped, so only a real
        // change reaches it.
        if (isChecked == filterStock.isSelected) return
        holder.itemClick(filterStock)
    }
}
