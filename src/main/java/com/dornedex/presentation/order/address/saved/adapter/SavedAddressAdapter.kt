/*
 * Shows saved Address items in a RecyclerView and makes each row a SavedAddressViewHolder. On
 * bind, each row gets the item's selection state and address text. Tapping the row passes the item
 * to onClick, and tapping the action button passes it to onDeleteClick.
 */
package com.dornedex.presentation.order.address.saved.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.data.model.address.Address
import com.dornedex.databinding.LinearButtonCheckBinding
import com.dornedex.extensions.ItemDiffCallback

class SavedAddressAdapter(private val onClick: (Address) -> Unit, private val onDeleteClick: (Address) -> Unit) : ListAdapter<Address, RecyclerView.ViewHolder>(ItemDiffCallback()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SavedAddressViewHolder).run {
            // If the item is null, binding is skipped and the row keeps whatever its views last
            // showed.
            getItem(position)?.let { item ->
                (binding as LinearButtonCheckBinding).run {
                    checkBox.isChecked = item.isSelected
                    label.text = item.address
                    // Listeners are set again on every bind, so a recycled row reports its current
                    // item and not the one it showed before.
                    rootLayout.setOnClickListener { onClick(item) }
                    actionButton.setOnClickListener { onDeleteClick(item) }
                }
            }
        }
    }

    /**
     * Every view type gets the same holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SavedAddressViewHolder(parent, onClick, onDeleteClick)
}
