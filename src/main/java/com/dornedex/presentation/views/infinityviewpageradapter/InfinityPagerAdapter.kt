package com.dornedex.presentation.views.infinityviewpageradapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Pager adapter that loops: a list of two or more items is held with a copy of the last item
 * before the first and a copy of the first after the last, so the first real page sits at 1.
 * InfinityPagerListener moves the pager from a copy to the page it repeats.
 */
abstract class InfinityPagerAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(diffCallback) {

    override fun submitList(list: List<T>?) = submitList(list, null)

    override fun submitList(list: List<T>?, commitCallback: Runnable?) {
        val looped = if (list != null && list.size > 1) listOf(list.last()) + list + list.first() else list
        super.submitList(looped, commitCallback)
    }

    /** The index among the submitted items of the page at a pager position. */
    fun getRealPosition(position: Int): Int = when {
        itemCount <= 1 -> 0
        position == 0 -> itemCount - 3
        position == itemCount - 1 -> 0
        else -> position - 1
    }
}
