/*
 * Row holder for suggestions. It passes parent and item_address to BindingViewHolder, supplies
 * ItemAddressBinding.bind as the binding factory, and keeps the click callback that AddressAdapter
 * calls.
 */
package com.dornedex.presentation.order.address.search.adapter

import android.view.View
import android.view.ViewGroup
import com.dornedex.R
import com.dornedex.data.model.geo.GeoAddressSuggest
import com.dornedex.databinding.ItemAddressBinding
import com.dornedex.presentation.base.BindingViewHolder

class AddressViewHolder(parent: ViewGroup, val onItemClick: (GeoAddressSuggest) -> Unit) :
  BindingViewHolder<ItemAddressBinding>(parent, R.layout.item_address) {
  override fun createBinding(view: View) = ItemAddressBinding.bind(view)
}
