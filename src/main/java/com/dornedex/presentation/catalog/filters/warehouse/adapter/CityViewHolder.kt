/*
 * Holds one header row for the item_warehouse_header layout, bound through HeaderRowBinding, and
 * keeps the click function it is given.
 */
package com.dornedex.presentation.catalog.filters.warehouse.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.data.model.City
import com.dornedex.databinding.HeaderRowBinding
import com.dornedex.presentation.base.BindingViewHolder

class CityViewHolder(parent: ViewGroup, itemClick: (city: City) -> Any?) : BindingViewHolder<HeaderRowBinding>(parent, R.layout.item_warehouse_header) {

    /**
     * ItemClickListener calls this function and ignores its return value.
     */
    val onCityClick = itemClick

    override fun createBinding(itemView: View): HeaderRowBinding {
        return HeaderRowBinding.bind(itemView)
    }
}
