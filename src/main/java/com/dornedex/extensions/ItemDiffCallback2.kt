package com.dornedex.extensions

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback for lists of mixed item types: rows are the same item when [idSelector] gives equal
 * keys, the same content when the items are equal, and [changePayload] (old, new) gives the payload.
 */
class ItemDiffCallback2<T : Any, P : T, K>(
    private val idSelector: (T) -> Any?,
    private val changePayload: (T, T) -> Any?,
) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = idSelector(oldItem) == idSelector(newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: T, newItem: T): Any? = changePayload(oldItem, newItem)
}
