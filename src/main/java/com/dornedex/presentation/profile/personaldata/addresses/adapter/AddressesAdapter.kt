package com.dornedex.presentation.profile.personaldata.addresses.adapter

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.dornedex.R
import com.dornedex.data.model.address.Address
import com.dornedex.databinding.ItemAddressBinding
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.base.BindingViewHolder

/**
 * The profile's saved addresses, a page at a time: the full address, then the city. Written from
 * its caller; the first commit has no such class.
 */
class AddressesAdapter(
    private val onItemClick: (Address, Int) -> Unit
) : PagingDataAdapter<Address, AddressesAdapter.ViewHolder>(ItemDiffCallback()) {

    class ViewHolder(parent: ViewGroup) : BindingViewHolder<ItemAddressBinding>(parent, R.layout.item_address) {
        override fun createBinding(view: View) = ItemAddressBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        with(holder.binding) {
            textViewStreet.text = item.address
            textViewCity.text = item.city
            root.isSelected = item.isSelected
            root.setOnClickListener { onItemClick(item, holder.bindingAdapterPosition) }
        }
    }
}
