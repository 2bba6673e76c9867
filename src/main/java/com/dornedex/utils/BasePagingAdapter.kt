/*
 * A LoadStateAdapter base with a mutable placeholderEnabled flag, false by default.
 */
package com.dornedex.utils

import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BasePagingAdapter<VH : RecyclerView.ViewHolder> : LoadStateAdapter<VH>() {
    var placeholderEnabled: Boolean = false
}
