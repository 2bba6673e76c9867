/*
 * Wraps one row built from item_checkbox_with_text as SortOptionBinding for GiftCardOptionAdapter
 * and carries the adapter's click callback, which the adapter's bind code invokes through the
 * holder.
 */
package com.dornedex.presentation.catalog.giftcard.order.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.data.model.giftcard.GiftCardOptionTitle
import com.dornedex.databinding.SortOptionBinding
import com.dornedex.presentation.base.BindingViewHolder

class GiftCardOptionViewHolder(
    parent: ViewGroup,
    val onOptionClick: (GiftCardOptionTitle) -> Unit
) : BindingViewHolder<SortOptionBinding>(parent, R.layout.item_checkbox_with_text) {
    override fun createBinding(view: View): SortOptionBinding = SortOptionBinding.bind(view)
}
