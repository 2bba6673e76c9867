/*
 * Shows gift card option titles as checkbox rows: onCreateViewHolder passes the click callback
 * into each holder, the full bind sets label, check state and click, and the payload bind can
 * refresh just the check state when a row's selection changes.
 */
package com.dornedex.presentation.catalog.giftcard.order.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.data.model.giftcard.GiftCardOptionTitle
import com.dornedex.databinding.SortOptionBinding
import com.dornedex.extensions.ItemDiffCallback

class GiftCardOptionAdapter(
    private val onOptionClick: (GiftCardOptionTitle) -> Unit
) : ListAdapter<GiftCardOptionTitle, GiftCardOptionViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardOptionViewHolder =
        GiftCardOptionViewHolder(parent, onOptionClick)

    override fun onBindViewHolder(holder: GiftCardOptionViewHolder, position: Int) {
        // The click listener captures this item from currentList, so a click reports the item as
        // it was when the row was bound.
        with(currentList[position]) item@{
            with(holder.binding as SortOptionBinding) {
                labelText.text = title
                checkBox.isChecked = isSelected
                rootView.setOnClickListener {
                    holder.onOptionClick(this@item)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: GiftCardOptionViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val payload = payloads.getOrNull(0) ?: super.onBindViewHolder(holder, position, payloads)
        // A position no longer in currentList skips the bind entirely.
        val item = currentList.getOrNull(position) ?: return
        // A selection payload only refreshes the check state and click target
        if (payload == "select_option_payload") {
            with(holder.binding as SortOptionBinding) {
                checkBox.isChecked = item.isSelected
                rootView.setOnClickListener {
                    holder.onOptionClick(item)
                }
            }
        } else {
            // Any other payload falls back to the full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
