package com.dornedex.extensions

import androidx.recyclerview.widget.DiffUtil
import com.dornedex.data.model.DiffableItem

class ItemDiffCallback : DiffUtil.ItemCallback<DiffableItem>() {

    override fun areItemsTheSame(oldItem: DiffableItem, newItem: DiffableItem): Boolean =
        oldItem.isSameItem(newItem)

    override fun areContentsTheSame(oldItem: DiffableItem, newItem: DiffableItem): Boolean =
        oldItem.isContentSame(newItem)

    /**
     * Whatever the item returns is passed on as is; null means a full rebind without a partial
     * payload.
     */
    override fun getChangePayload(oldItem: DiffableItem, newItem: DiffableItem): Any? {
        return oldItem.getChangePayload(newItem)
    }

}
