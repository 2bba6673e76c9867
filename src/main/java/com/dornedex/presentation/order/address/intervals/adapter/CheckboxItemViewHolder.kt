/*
 * Holds the view binding for one delivery-interval row, together with the click callback that the
 * adapter passes in for that row.
 */
package com.dornedex.presentation.order.address.intervals.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.data.model.delivery.DeliveryInterval
import com.dornedex.databinding.SortOptionBinding
import com.dornedex.presentation.base.BindingViewHolder

class CheckboxItemViewHolder(
    parent: ViewGroup,
    val onIemClick: (DeliveryInterval) -> Unit
) :
    BindingViewHolder<SortOptionBinding>(parent, R.layout.item_checkbox_with_text) {

    /**
     * SortOptionBinding.bind expects an already inflated view and fails if that view lacks the
     * widgets the binding needs.
     */
    override fun createBinding(view: View): SortOptionBinding {
        return SortOptionBinding.bind(view)
    }
}
