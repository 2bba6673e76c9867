/*
 * DiffUtil item callback that delegates identity, content and payload checks to the items' own
 * DiffableItem methods.
 */
package com.dornedex.extensions

import androidx.recyclerview.widget.DiffUtil
import com.dornedex.data.model.DiffableItem

class ItemDiffCallback<T : DiffableItem<T>> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem.isSameItem(newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem.isContentSame(newItem)

    /**
     * A null payload makes RecyclerView rebind the whole item.
     */
    override fun getChangePayload(oldItem: T, newItem: T): Any? {
        return oldItem.getChangePayload(newItem)
    }

}
