/*
 * Lists stores as checkbox rows, diffed by ItemDiffCallback, and each row's click reports its
 * Store to the constructor's function. A full bind sets the title, checkbox and listener. If the
 * first payload is store_selected_payload, only the checkbox and listener are updated; any other
 * or missing payload falls back to a full bind.
 */
package com.dornedex.presentation.catalog.filters.warehouse.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.data.model.Store
import com.dornedex.databinding.ColorSelectItemBinding
import com.dornedex.extensions.ItemDiffCallback

class StoreAdapter(
    private val onItemClick: (store: Store) -> Unit
) :
    ListAdapter<Store, StoreViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        return StoreViewHolder(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val item = currentList[position]
        val body = holder.binding as ColorSelectItemBinding

        body.textViewTitle.text = item.title
        body.checkboxSelector.isChecked = item.isSelected
        body.root.setOnClickListener(StoreClickListener(holder, item))
    }

    override fun onBindViewHolder(
        holder: StoreViewHolder, position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked, and a null or empty list goes to super, which does a
        // full bind.
        val payload = payloads.getOrNull(0)
        if (payload == null) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // An out-of-range position leaves the row as it was.
        val store = currentList.getOrNull(position) ?: return

        when (payload) {
            // Partial rebind: only the selection state changed
            "store_selected_payload" -> {
                val binding = holder.binding as ColorSelectItemBinding

                binding.checkboxSelector.isChecked = store.isSelected
                // The listener holds the Store it was built with, so it is replaced to report the
                // current object.
                binding.root.setOnClickListener(StoreClickListener(holder, store))
            }

            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }
}
