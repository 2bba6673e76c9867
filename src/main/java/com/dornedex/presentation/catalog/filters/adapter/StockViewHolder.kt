package com.dornedex.presentation.catalog.filters.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.data.model.filters.Filter
import com.dornedex.databinding.SwitchRowBinding
import com.dornedex.presentation.base.BindingViewHolder

/**
 * ViewHolder to display filter by stock. It has divider, checkbox and two texts view with heads.
 * @constructor
 * @param parent ViewGroup that is the parent of inflated view.
 * @param itemClick Is performing when current filter is selecting.
 */
class StockViewHolder(
    parent: ViewGroup,
    val itemClick: (Filter) -> Unit
) : BindingViewHolder<SwitchRowBinding>(parent, R.layout.item_filter_stock) {

    override fun createBinding(view: View): SwitchRowBinding {
        return SwitchRowBinding.bind(view)
    }

    fun bindFilterStock(filterStock: Filter.FilterStock) = (binding as SwitchRowBinding).run {
        titleText.setText(filterStock.title)
        subtitleText.setText(R.string.filter_stock_title)
        switchView.run {
            // The old listener is detached first, so setting isChecked for a recycled row does not
            // report the previous item's filter.
            setOnCheckedChangeListener(null)
            isChecked = filterStock.isSelected
            // The listener is attached after the state is set and is tied to this item's filter.
            setOnCheckedChangeListener(StockCheckListener(filterStock, this@StockViewHolder))
        }
    }
}
