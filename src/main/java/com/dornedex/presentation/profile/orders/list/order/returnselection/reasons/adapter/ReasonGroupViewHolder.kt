/*
 * Holds a bound reason-group row inflated from item_reason_group and carries the tap callback that
 * ReasonGroupAdapter sets on each row when binding.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.adapter

import android.view.View
import android.view.ViewGroup
import com.dornedex.R
import com.dornedex.data.model.ReasonGroup
import com.dornedex.databinding.FrameTextBinding
import com.dornedex.presentation.base.BindingViewHolder

class ReasonGroupViewHolder(
    parent: ViewGroup,
    val onClick: (ReasonGroup) -> Unit
) : BindingViewHolder<FrameTextBinding>(parent, R.layout.item_reason_group) {

    override fun createBinding(view: View): FrameTextBinding = FrameTextBinding.bind(view)
}
