/*
 * Wraps a summary row in a TextRowBinding for whatever layout the caller supplies.
 */
package com.dornedex.presentation.profile.orders.list.order.adapter.summary

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.dornedex.databinding.TextRowBinding
import com.dornedex.presentation.base.BindingViewHolder

class SummaryViewHolder(parent: ViewGroup, @LayoutRes layoutRes: Int) : BindingViewHolder<TextRowBinding>(
    parent = parent,
    layoutRes = layoutRes
) {

    /**
     * ViewBinding's bind throws if the view lacks the views TextRowBinding requires, so the
     * supplied layout must contain them.
     */
    override fun createBinding(view: View): TextRowBinding {
        return TextRowBinding.bind(view)
    }
}
