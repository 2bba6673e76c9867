/*
 * Shows address suggestions in a RecyclerView, diffing lists with ItemDiffCallback. Each row shows
 * a suggestion's title and subtitle, and a tap reports that suggestion to onItemClick.
 */
package com.dornedex.presentation.order.address.search.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.data.model.geo.GeoAddressSuggest
import com.dornedex.databinding.ItemAddressBinding
import com.dornedex.extensions.ItemDiffCallback

class AddressAdapter(
  private val onItemClick: (GeoAddressSuggest) -> Unit
) : ListAdapter<GeoAddressSuggest, RecyclerView.ViewHolder>(ItemDiffCallback()) {
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ) = AddressViewHolder(parent, onItemClick)

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    // The cast relies on onCreateViewHolder always making an AddressViewHolder, whatever the view
    // type.
    val addressHolder = holder as AddressViewHolder
    (addressHolder.binding as ItemAddressBinding).apply {
      textViewCity.text = item.title
      textViewStreet.text = item.subtitle
      // The listener is set again on every bind, so a recycled row reports the item it now shows.
      root.setOnClickListener { addressHolder.onItemClick(item) }
    }
  }
}
