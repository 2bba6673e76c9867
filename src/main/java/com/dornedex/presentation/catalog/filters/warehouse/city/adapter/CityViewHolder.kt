/*
 * View holder that inflates the radio row layout through BindingViewHolder and keeps the click
 * callback for the adapter to use when binding each row.
 */
package com.dornedex.presentation.catalog.filters.warehouse.city.adapter

import android.view.View
import android.view.ViewGroup
import com.dornedex.R
import com.dornedex.data.model.City
import com.dornedex.databinding.ItemRadioWithSelectBackgroundBinding
import com.dornedex.presentation.base.BindingViewHolder

class CityViewHolder(
    parent: ViewGroup,
    val itemClick: (City) -> Unit,
) : BindingViewHolder<ItemRadioWithSelectBackgroundBinding>(
    parent = parent,
    layoutRes = R.layout.item_radio_with_select_background
) {

    override fun createBinding(view: View) =
        ItemRadioWithSelectBackgroundBinding.bind(view)

}
